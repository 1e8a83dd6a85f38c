package tab

/**
 * An entry of a section/tab strip (episode range, pending-update or recommend tab): [label] is
 * the text the strip shows for it.
 */
interface TabItem {
    fun label(): String
}
