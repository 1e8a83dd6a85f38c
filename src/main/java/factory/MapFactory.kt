package factory

import java.util.concurrent.ConcurrentMap

/** Makes the concurrent map its implementer keeps its entries in. */
interface MapFactory {
    fun createMap(): ConcurrentMap<Any, Any?>
}
