package com.jz.jzdj

import android.os.Looper
import androidx.lifecycle.LiveData
import backend.BackendServer
import com.lib.base_module.api.NetUrl
import org.robolectric.Shadows.shadowOf

/** The backend replacement on this machine, with the app's NetUrl vars pointed at it (the tests' setting). */
object TestBackend {
    fun start(): BackendServer {
        val server = BackendServer(0)
        server.start()
        val base = server.baseUrl()
        NetUrl.DEV_URL = base
        NetUrl.DEV_URL_NO_VERSION = base
        NetUrl.COMMON_POINT_URL = base
        NetUrl.DEV_UPLOAD_URL = base
        NetUrl.PUSH_URL = base + "push/v1/"
        NetUrl.URL_WELFARE_WEB = base + "h5/welfare.html"
        NetUrl.URL_MEAL_WEB = base + "h5/meal.html"
        return server
    }

    /** Lets the main looper run what the request threads post, until [done] or 10 s. */
    fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun <T> awaitValue(data: LiveData<T>): T? {
        idleUntil { data.value != null }
        return data.value
    }
}
