package app.event;

import androidx.lifecycle.Observer;

import com.kunminx.architecture.ui.callback.ProtectedUnPeekLiveDataV3;

public final class SingleEventObserver implements Observer {
    public final ProtectedUnPeekLiveDataV3 liveData;
    public final Observer observer;

    public SingleEventObserver(ProtectedUnPeekLiveDataV3 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    /**
     * If a is set, this change is dropped and b/c are left so later changes drop too; otherwise
     * the first change sets b and c and every change is forwarded.
     */
    @Override
    public final void onChanged(Object t) {
        ProtectedUnPeekLiveDataV3 data = liveData;
        Observer target = observer;

        if (data.a) {
            data.b = true;
            data.c = false;
            data.a = false;
        } else if (!data.b) {
            data.b = true;
            data.c = true;
            target.onChanged(t);
        } else if (data.c) {
            target.onChanged(t);
        }
    }
}
