/*
 * Lists the activity classes for which AppStartEventCallback sends no start report; only
 * SplashActivity is added.
 */
package app.callbacks

import android.app.Activity
import com.jz.jzdj.ui.activity.SplashActivity

object ExemptActivityList {
    val activities = ArrayList<Class<out Activity>>()

    init {
        activities.add(SplashActivity::class.java)
    }
}
