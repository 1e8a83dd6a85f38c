/*
 * Holds one log event's ids, type and default arguments, stamped at construction with the time and
 * the current user's id and login state; those body properties stay out of equals, and copy()
 * stamps afresh.
 */
package app.image

import com.lib.base_module.User
import com.lib.base_module.user.UserBean

data class LogInfo(
    val eventId: String, val pageId: String, val eventType: String,
    val defArgs: Map<String, String>?,
    val lazy: Boolean = false,
) {
    val createTime: Long
    val userId: String
    val loggedIn: Boolean

    init {
        val bean: UserBean? = User.get()
        createTime = System.currentTimeMillis()
        userId = bean?.user_id ?: ""
        loggedIn = bean?.isLogin() == true
    }
}
