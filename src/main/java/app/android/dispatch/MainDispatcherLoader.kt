/*
 * Builds the Handler behind the main coroutine dispatcher so that its messages are asynchronous.
 * The dispatcher is created once, when the object initializes, from the main looper.
 */
package app.android.dispatch

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import androidx.annotation.VisibleForTesting
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

public object MainDispatcherLoader {

    /**
     * If creating the handler or the dispatcher throws, runCatching leaves this null instead of
     * failing object initialization.
     */
    private val mainDispatcher: HandlerDispatcher? = runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an async [Handler] for [looper]: via Handler.createAsync on API 28+,
     * otherwise via the hidden (Looper, Callback, boolean) constructor, falling back to a plain Handler.
     */
    @VisibleForTesting
    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            return Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        }
        val constructor: Constructor<Handler> = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passing true marks every message from this handler as asynchronous, so synchronization
        // barriers on the looper do not hold them back.
        return constructor.newInstance(looper, null, true)
    }
}
