package delegate

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property that calls [onChange] with each new value. [beforeChange] (old, new) may veto a change
 * by answering false; with [distinctOnly], setting the value it already has does nothing.
 */
class ObservableDelegate<T>(
    initialValue: T,
    private val beforeChange: ((T, T) -> Boolean)?,
    private val onChange: (T) -> Unit,
    private val distinctOnly: Boolean
) : ReadWriteProperty<Any?, T> {

    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val old = this.value
        if (distinctOnly && old == value) return
        if (beforeChange != null && !beforeChange.invoke(old, value)) return
        this.value = value
        onChange(value)
    }
}
