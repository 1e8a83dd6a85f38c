package app.binding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lib.dsbridge.ui.WebActivity;

/**
 * Defers binding.observe until run, so registration happens on whichever thread runs this task.
 */
public final class LiveDataObserveTask implements Runnable {
    public final LiveDataBus.LiveDataObserverBinding binding;
    public final LifecycleOwner owner;
    public final Observer observer;

    /**
     * Only accepts a WebActivity.EventObserver, but stores it as a plain Observer.
     */
    public LiveDataObserveTask(@NonNull LiveDataBus.LiveDataObserverBinding binding,
                               @NonNull LifecycleOwner owner,
                               @NonNull WebActivity.EventObserver observer) {
        this.binding = binding;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.binding.observe(this.owner, this.observer);
    }
}
