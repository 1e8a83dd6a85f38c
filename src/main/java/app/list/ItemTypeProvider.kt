package app.list

/**
 * A list model that tells which kind of page or row it is, so an adapter can pick its layout.
 */
interface ItemTypeProvider {
    val itemType: Int
}
