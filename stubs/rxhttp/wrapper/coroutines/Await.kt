// Stands in for rxhttp's Await: a request that is run, and its response parsed, when awaited.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
