/*
 * Iterates an array front to back by index.
 */
package kotlininternal

import java.util.NoSuchElementException

internal class ArrayIterator<T>(
    private val array: Array<T>
) : Iterator<T> {

    private var index: Int = 0

    override fun hasNext(): Boolean {
        return index < array.size
    }

    override fun next(): T {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Stepping the index back keeps it at the array size after a failed read. The error is
            // rethrown as NoSuchElementException, as the Iterator contract expects.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
