package status

/**
 * How a StatusView draws its pages; -1 keeps the default of each: the loading page layout, the
 * pages' background colour, and the empty page's image and button text.
 */
class StatusConfig {
    var loadingLayoutRes: Int = -1
    var backgroundColor: Int? = -1
    var imageResId: Int = -1
    var buttonTextRes: Int = -1
}
