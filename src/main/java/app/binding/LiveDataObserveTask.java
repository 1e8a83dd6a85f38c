/*
 * Runnable that defers a lifecycle-bound subscription: it captures a binding, an owner and an
 * observer, and when run it registers the observer on the binding, so the call can be handed to
 * another thread or queue.
 */
package app.binding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

public final class LiveDataObserveTask implements Runnable {
    public final EventObservable binding;
    public final LifecycleOwner owner;
    public final Observer observer;

    public LiveDataObserveTask(@NonNull EventObservable binding,
                               @NonNull LifecycleOwner owner,
                               @NonNull Observer observer) {
        this.binding = binding;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.binding.observe(this.owner, this.observer);
    }
}
