/*
 * One of two LiveData observers on the short video activity, chosen by kind. Kind 0 closes the
 * new-video dialog. Any other kind handles a loaded page: it ends the load-more state, then adds
 * or removes the footer item at the end of the play list.
 */
package app.shortvideo.playback;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.NewVideoDialog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class VideoListObserver implements Observer {
    public final int kind;
    public final ShortVideoActivity2 activity;

    public VideoListObserver(ShortVideoActivity2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ShortVideoActivity2 activity = this.activity;
                Boolean value = (Boolean) obj;
                // Whatever the Boolean value, the dialog is closed if one exists.
                NewVideoDialog dialog = activity.newVideoDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            default: {
                ShortVideoActivity2 activity = this.activity;
                Collection list = (List) obj;
                // Load-more is finished first, even for a null or empty page and even when the
                // play list is empty.
                activity.finishLoadMore();
                if (!activity.getPlayItems().isEmpty()) {
                    List items = activity.getPlayItems();
                    VideoPlayItem last = (VideoPlayItem) (items.isEmpty() ? null : items.get(items.size() - 1));
                    // Item type 100 marks the footer entry at the end of the list
                    boolean hasFooter = last != null && last.getItemType() == 100;
                    // hasFooter is computed once, before either change, so at most one branch
                    // runs: this one needs an empty page and a footer, the next a non-empty page
                    // and no footer.
                    if ((list == null || list.isEmpty()) && hasFooter) {
                        ArrayList<VideoPlayItem> itemList = activity.getPlayItems();
                        if (!itemList.isEmpty()) {
                            itemList.remove(kotlin.collections.CollectionsKt.getLastIndex(itemList));
                        }
                        RecyclerView.Adapter adapter = activity.getAdapter();
                        if (adapter != null) {
                            // Notified with the size after removal, which is the old footer index,
                            // e.g. six items with the footer at 5 leave size 5 and notify position
                            // 5.
                            adapter.notifyItemRemoved(activity.getPlayItems().size());
                        }
                    }
                    if (!(list == null || list.isEmpty()) && !hasFooter) {
                        // Only the footer is appended here, with no data and an empty string; the
                        // page's own items are not added by this observer.
                        activity.getPlayItems().add(new VideoPlayItem(null, "", 100));
                        RecyclerView.Adapter adapter = activity.getAdapter();
                        if (adapter != null) {
                            adapter.notifyItemInserted(activity.getPlayItems().size() - 1);
                        }
                    }
                }
                return;
            }
        }
    }
}
