package prefs

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * The push SDK's own preferences (notification channel flag, decryption mode), in the app's
 * private "push_sdk" store.
 */
class PushPrefs {

    object PrefsHolder {
        /** The store, or null while no application context is available. */
        val preferences: SharedPreferences?
            get() = try {
                Utils.getApp().getSharedPreferences("push_sdk", Context.MODE_PRIVATE)
            } catch (e: Exception) {
                null
            }
    }
}
