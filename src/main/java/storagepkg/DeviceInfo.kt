package storagepkg

import com.lib.common.util.SPUtils
import java.util.UUID

/**
 * The app's device id: a random UUID made on first use and kept in the global store. With the
 * debug switch "sp_key_new_random_uuid" on, every process start makes a new one.
 */
object DeviceInfo {

    private const val KEY_DEVICE_ID = "sp_key_device_uuid"

    @Volatile
    private var cached: String? = null

    @JvmStatic
    fun getDeviceId(): String {
        cached?.let { return it }
        synchronized(this) {
            cached?.let { return it }
            val fresh = SPUtils.getGlobalValue(false, "sp_key_new_random_uuid") == true
            val stored = SPUtils.getGlobalValue("", KEY_DEVICE_ID) as? String
            val id = if (!fresh && !stored.isNullOrEmpty()) stored else UUID.randomUUID().toString().also {
                SPUtils.putValue(KEY_DEVICE_ID, true, it)
            }
            cached = id
            return id
        }
    }
}
