package app.binding

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/** The event channel for [key], kept in a LiveData so observers follow their owner's lifecycle. */
class LiveDataBinder<T>(@JvmField val key: String) : EventObservable<T> {

    private val liveData = MutableLiveData<T>()

    override fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        liveData.observe(owner, observer)
    }
}
