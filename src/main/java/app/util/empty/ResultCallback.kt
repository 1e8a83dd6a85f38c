/*
 * Pairs a suspending request that returns a value with a plain value callback.
 */
package app.util.empty

interface ResultCallback {

    suspend fun request(): Any?

    fun onResult(value: Any?)
}
