package app.factory

/** Makes the sorted set its implementer keeps its entries in. */
interface MapFactory {
    fun createMap(): MutableSet<Any>
}
