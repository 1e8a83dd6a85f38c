/*
 * Exposes a read-only integer through the count property to implementers' callers.
 */
package app.list

interface Countable {
    val count: Int
}
