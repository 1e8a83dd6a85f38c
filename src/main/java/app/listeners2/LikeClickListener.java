/*
 * Click handler that flips the like state of one item in VideoFragment.itemList, where the item's
 * loaded field holds the state and its position field holds the count.
 */
package app.listeners2;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.ui.fragment.VideoFragment;

public final class LikeClickListener implements View.OnClickListener {
    public final /* synthetic */ int position;
    public final /* synthetic */ VideoFragment fragment;

    public /* synthetic */ LikeClickListener(int position, VideoFragment videoFragment) {
        this.position = position;
        this.fragment = videoFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int position = this.position;
        VideoFragment videoFragment = this.fragment;
        // -1 marks no position. A click is also dropped when the index is not below the adapter's
        // item count, and a null adapter counts as 0 items, so then every click is dropped.
        if (position != -1) {
            BindingAdapter bindingAdapter = videoFragment.adapter;
            if ((bindingAdapter != null ? bindingAdapter.getItemCount() : 0) > position) {
                // Toggle the like state and adjust the like count accordingly.
                if (videoFragment.itemList.get(position).loaded) {
                    videoFragment.itemList.get(position).position = videoFragment.itemList.get(position).position - 1;
                } else {
                    videoFragment.itemList.get(position).position = videoFragment.itemList.get(position).position + 1;
                }
                // Example: loaded true with position 12 gives position 11 and loaded false, and a
                // second click gives back 12 and true.
                videoFragment.itemList.get(position).loaded = !videoFragment.itemList.get(position).loaded;
            }
        }
    }
}
