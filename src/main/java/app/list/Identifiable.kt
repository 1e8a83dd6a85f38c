/*
 * Exposes a read-only Long identifier for an item through itemId.
 */
package app.list

interface Identifiable {
    val itemId: Long
}
