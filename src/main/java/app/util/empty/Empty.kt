@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.util.empty

import kotlinx.coroutines.internal.Symbol

/**
 * Keeps the Symbol as Any?, so readers must cast it back themselves.
 */
class Empty(value: Symbol?) {
    @JvmField
    val value: Any? = value

    override fun toString(): String = "Empty[$value]"
}
