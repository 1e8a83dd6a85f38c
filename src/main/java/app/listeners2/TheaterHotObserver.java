package app.listeners2;

import androidx.lifecycle.Observer;

/**
 * Any value, including null, is accepted and ignored.
 */
public final class TheaterHotObserver implements Observer {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // Nothing to update when the value changes.
    }
}
