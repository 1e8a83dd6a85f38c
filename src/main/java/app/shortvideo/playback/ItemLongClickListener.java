/*
 * Sets the adapter's shared longPressing flag and fires its optional long-press-start callback;
 * ItemTouchListener clears the flag when the press ends.
 */
package app.shortvideo.playback;

import android.view.View;

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdapter;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final VideoDetailAdapter adapter;

    public ItemLongClickListener(VideoDetailAdapter videoDetailAdapter) {
        this.adapter = videoDetailAdapter;
    }

    @Override
    public final boolean onLongClick(View view) {
        VideoDetailAdapter adapter = this.adapter;
        adapter.longPressing = true;
        kotlin.jvm.functions.Function0<kotlin.Unit> callback = adapter.onLongPressStart;
        if (callback != null) {
            callback.invoke();
        }
        // Returning true consumes the long press, so no ordinary click follows when the finger
        // lifts.
        return true;
    }
}
