package app.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

/** One keyed event channel of the in-app event bus, observed for an owner's lifetime. */
interface EventObservable<T> {
    fun observe(owner: LifecycleOwner, observer: Observer<T>)
}
