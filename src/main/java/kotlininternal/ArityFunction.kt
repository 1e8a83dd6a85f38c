package kotlininternal

import kotlin.Function

/**
 * A Kotlin function type that also exposes how many parameters it takes, as arity.
 */
internal interface ArityFunction<R> : Function<R> {
    val arity: Int

}
