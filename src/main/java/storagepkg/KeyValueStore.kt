package storagepkg

import com.tencent.mmkv.MMKV

/** One named MMKV store, with the primitive reads and writes of SPUtils. */
class KeyValueStore(id: String) {

    val mmkv: MMKV = MMKV.mmkvWithID(id)

    /** The same store, under the name the settings page clears it by. */
    val kv: MMKV
        get() = mmkv

    /** Stores a Int, Long, Float, Boolean, Double, String or ByteArray value; other types are ignored. */
    fun putPrimitive(data: Any, key: String) {
        when (data) {
            is Int -> mmkv.encode(key, data)
            is Long -> mmkv.encode(key, data)
            is Float -> mmkv.encode(key, data)
            is Boolean -> mmkv.encode(key, data)
            is Double -> mmkv.encode(key, data)
            is String -> mmkv.encode(key, data)
            is ByteArray -> mmkv.encode(key, data)
        }
    }

    /** Reads [key] as the type of [defaultValue], which is returned when the key is missing. */
    fun getPrimitive(defaultValue: Any, key: String): Any = when (defaultValue) {
        is Int -> mmkv.decodeInt(key, defaultValue)
        is Long -> mmkv.decodeLong(key, defaultValue)
        is Float -> mmkv.decodeFloat(key, defaultValue)
        is Boolean -> mmkv.decodeBool(key, defaultValue)
        is Double -> mmkv.decodeDouble(key, defaultValue)
        is String -> mmkv.decodeString(key, defaultValue) ?: defaultValue
        is ByteArray -> mmkv.decodeBytes(key) ?: defaultValue
        else -> defaultValue
    }
}
