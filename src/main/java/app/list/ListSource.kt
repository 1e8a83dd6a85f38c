/*
 * Holds a nullable list of items, with an emptiness query, refresh and clear.
 */
package app.list

interface ListSource {
    fun hasItems(): Boolean

    fun refresh()

    fun clear()

    val items: List<Any?>?
}
