/*
 * Holds shared sentinel objects: a REHASH symbol, and ValueHolder instances wrapping null and
 * true. @JvmField exposes each one to Java as a plain static field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.runtime

import kotlinx.coroutines.internal.Symbol

object Sentinels {
    @JvmField
    val rehashMarker: Symbol = Symbol("REHASH")

    @JvmField
    val nullHolder: ValueHolder = ValueHolder(null)

    @JvmField
    val trueHolder: ValueHolder = ValueHolder(true)
}
