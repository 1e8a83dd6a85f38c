/*
 * Ends a long press begun by ItemLongClickListener: on finger up or cancel it clears the adapter's
 * longPressing flag and fires the optional long-press-end callback.
 */
package app.shortvideo.playback;

import android.view.MotionEvent;
import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class ItemTouchListener implements View.OnTouchListener {
    public final VideoDetailAdapter adapter;

    public ItemTouchListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        VideoDetailAdapter adapter = this.adapter;
        int action = motionEvent.getAction();
        // 1 = ACTION_UP, 3 = ACTION_CANCEL: a long press has ended
        if ((action == 1 || action == 3) && adapter.longPressing) {
            adapter.longPressing = false;
            kotlin.jvm.functions.Function0<kotlin.Unit> callback = adapter.onLongPressEnd;
            if (callback != null) {
                callback.invoke();
            }
        }
        // Returning false leaves the event unconsumed, so the view's own click and long-click
        // handling still runs.
        return false;
    }
}
