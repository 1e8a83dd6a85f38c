package app.util.indexed

/**
 * 带索引的值
 */
data class IndexedValue<T>(@JvmField val index: Int, @JvmField val value: T)
