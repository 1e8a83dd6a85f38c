/*
 * Stores each observed value, which must be a UserBean or null, as the current user.
 */
package app.shortvideo.playback

import androidx.lifecycle.Observer

import com.lib.base_module.User
import com.lib.base_module.user.UserBean

class UserInfoObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        User.set(t as UserBean?)
    }
}
