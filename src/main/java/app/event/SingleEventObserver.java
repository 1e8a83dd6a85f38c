/*
 * Wraps an observer so it sees a protected live data's values under the live data's
 * single-delivery rules. On each change it reads and writes three private flags of that live data
 * by reflection, and from them decides whether the value is passed on, swallowed or repeated.
 */
package app.event;

import androidx.lifecycle.Observer;

import java.lang.reflect.Field;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

public final class SingleEventObserver implements Observer {
    public final ProtectedUnPeekLiveDataV3 liveData;
    public final Observer observer;

    public SingleEventObserver(ProtectedUnPeekLiveDataV3 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object t) {
        ProtectedUnPeekLiveDataV3 data = liveData;
        Observer target = observer;

        // A cleaning pass delivers nothing: it marks the value handled, closes the delay window
        // and clears the cleaning flag.
        if (get(A, data)) {
            set(B, data, true);
            set(C, data, false);
            set(A, data, false);
        } else if (!get(B, data)) {
            set(B, data, true);
            set(C, data, true);
            target.onChanged(t);
        } else if (get(C, data)) {
            target.onChanged(t);
        }
    }

    /**
     * a, b and c are the live data's own flags isCleaning, hasHandled and isDelaying, which the
     * served library keeps private; they are reached through reflection.
     */
    private static final Field A = flag("isCleaning");
    private static final Field B = flag("hasHandled");
    private static final Field C = flag("isDelaying");

    /**
     * Fields are looked up once during class initialization; a missing one throws
     * IllegalStateException there.
     */
    private static Field flag(String name) {
        try {
            Field field = ProtectedUnPeekLiveDataV3.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean get(Field field, Object data) {
        try {
            return field.getBoolean(data);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object data, boolean value) {
        try {
            field.setBoolean(data, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
