/*
 * Sets the held BaseBasicActivity's window background to the common window background color when
 * the Choreographer runs this frame callback, and ignores the frame time it is passed.
 */
package app.callbacks;

import android.app.Activity;
import android.view.Choreographer;

import com.jz.htdj.R;
import com.jz.jzdj.app.BaseBasicActivity;

public final class BaseBasicActivityFrameCallback implements Choreographer.FrameCallback {
    public final BaseBasicActivity activity;

    public BaseBasicActivityFrameCallback(BaseBasicActivity baseBasicActivity) {
        this.activity = baseBasicActivity;
    }

    // Applies the regular window background on the next frame.
    @Override
    public final void doFrame(long frameTimeNanos) {
        Activity activity = this.activity;
        activity.getWindow().setBackgroundDrawableResource(R.color.common_window_background);
    }
}
