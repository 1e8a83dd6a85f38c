package app.binding;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

/**
 * T is the dispatch payload; observers are tied to a LifecycleOwner.
 */
public interface LiveDataHost<T> {
    void observe(@NonNull LifecycleOwner owner, @NonNull Observer observer);
    void dispatch(T type);

    /** The in-app event bus: its keyed channels, made on first use. */
    final class Holder {
        public static final Holder INSTANCE = new Holder();
        public final java.util.Map<String, Object> map = new java.util.HashMap<>();

        private Holder() {
        }
    }

}
