/*
 * Sets the held BaseActivity's window background to the common window background color when the
 * Choreographer runs this frame callback, ignoring the frame time it is given.
 */
package app.callbacks;

import android.app.Activity;
import android.view.Choreographer;

import com.jz.htdj.R;
import com.jz.jzdj.app.BaseActivity;

public final class BaseActivityFrameCallback implements Choreographer.FrameCallback {
    public final BaseActivity activity;

    public BaseActivityFrameCallback(BaseActivity baseActivity) {
        this.activity = baseActivity;
    }

    // Applies the regular window background on the next frame.
    @Override
    public final void doFrame(long frameTimeNanos) {
        Activity activity = this.activity;
        activity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
