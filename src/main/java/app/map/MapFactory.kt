package app.map

/** Makes the list its implementer keeps its entries in. */
interface MapFactory {
    fun createList(): Any
}
