package ads

/**
 * A collector of values of type [T]; it declares no members of its own, so an implementation
 * (such as app.pool.NoOpCollector) needs to provide nothing.
 */
interface Collector<T>
