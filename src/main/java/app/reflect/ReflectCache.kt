/*
 * Holds an optional cached trio of reflected methods; EMPTY_METHODS is a shared all-null set, and
 * cachedMethods stays null until something assigns it.
 */
package app.reflect

import java.lang.reflect.Method

internal object ReflectCache {
    @JvmField
    val EMPTY_METHODS = MethodSet(
        firstMethod = null,
        secondMethod = null,
        thirdMethod = null,
    )

    @JvmField
    var cachedMethods: MethodSet? = null

    class MethodSet(
        @JvmField val firstMethod: Method?,
        @JvmField val secondMethod: Method?,
        @JvmField val thirdMethod: Method?,
    )
}
