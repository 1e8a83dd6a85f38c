/*
 * Abstracts one suspending unit of work that yields a T.
 */
package app.task

interface Executable<T> {
    /**
     * Callable only from a coroutine or another suspend function.
     */
    suspend fun execute(): T
}
