/*
 * Exposes a read-only checked flag through the isChecked property.
 */
package app.list

interface Checkable {
    val isChecked: Boolean
}
