/*
 * Looks up Throwable's addSuppressed(Throwable) once through reflection and lets callers record
 * one throwable as suppressed in another; when no such method is found, the call does nothing.
 * Also supplies a PlatformThreadLocalRandom, which the file can reference only because it
 * suppresses Kotlin's visibility checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compat

import java.lang.reflect.Method
import kotlin.random.Random
import kotlin.random.jdk8.PlatformThreadLocalRandom

open class SuppressedExceptionHelper {

    object SuppressedMethods {
        @JvmField
        val addSuppressedMethod: Method? = Throwable::class.java.methods.firstOrNull { method ->
            method.name == "addSuppressed" &&
                method.parameterTypes.singleOrNull() == Throwable::class.java
        }

        init {
            Throwable::class.java.methods.firstOrNull { method ->
                method.name == "getSuppressed"
            }
        }
    }

    open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
        try {
            SuppressedMethods.addSuppressedMethod?.invoke(cause, exception)
        } catch (error: Throwable) {
            throw error
        }
    }

    open fun createRandom(): Random = PlatformThreadLocalRandom()
}
