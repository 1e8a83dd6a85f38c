/*
 * Forwards coroutine exceptions to the thread's uncaught-exception pre-handler, but only on API 26
 * and 27. The pre-handler getter is found once by reflection, and the result, including a failed
 * lookup, is cached for later calls.
 */
package app.android.dispatch

import android.os.Build
import kotlinx.coroutines.CoroutineExceptionHandler
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class MainExceptionHandler : CoroutineExceptionHandler, AbstractCoroutineContextElement(CoroutineExceptionHandler) {

    // Holds `this` until the reflective lookup has run, then the found method or null
    @Volatile
    private var preHandler: Any? = this

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // On any other API level the exception is ignored here.
        if (Build.VERSION.SDK_INT in 26..27) {
            val cached = preHandler
            // Comparing against this tells "not looked up yet" apart from "looked up and found
            // nothing", which is stored as null.
            val method: Method? = if (cached !== this) {
                cached as Method?
            } else {
                val found = try {
                    Thread::class.java
                        .getDeclaredMethod("getUncaughtExceptionPreHandler")
                        .takeIf { Modifier.isPublic(it.modifiers) && Modifier.isStatic(it.modifiers) }
                } catch (e: Throwable) {
                    null
                }
                // Caching a null result means a failed lookup is not repeated on later exceptions.
                preHandler = found
                found
            }
            (method?.invoke(null) as? Thread.UncaughtExceptionHandler)
                ?.uncaughtException(Thread.currentThread(), exception)
        }
    }
}
