package kotlininternal

import g7.a_2

internal interface ArityFunction<R> : a_2<R> {
    /**
     * Number of parameters this function accepts, as reported to callers.
     */
    val arity: Int

}
