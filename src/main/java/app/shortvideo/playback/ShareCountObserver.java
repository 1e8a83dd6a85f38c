/*
 * Observes share events for one video item. Each event adds one to the item's share count, and the
 * holder's share label is refreshed only when this item's position equals the activity's current
 * index.
 */
package app.shortvideo.playback;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.ad.AppUtils2;

public final class ShareCountObserver implements Observer {
    public final TheaterDetailItemBean item;
    public final int position;
    public final ShortVideoActivity2 activity;
    public final HolderPlayVideoDetailBinding binding;

    public ShareCountObserver(TheaterDetailItemBean theaterDetailItemBean, int i, ShortVideoActivity2 shortVideoActivity2, HolderPlayVideoDetailBinding holderPlayVideoDetailBinding) {
        this.item = theaterDetailItemBean;
        this.position = i;
        this.activity = shortVideoActivity2;
        this.binding = holderPlayVideoDetailBinding;
    }

    @Override
    public final void onChanged(Object obj) {
        TheaterDetailItemBean theaterDetailItemBean = this.item;
        int i = this.position;
        ShortVideoActivity2 shortVideoActivity2 = this.activity;
        HolderPlayVideoDetailBinding holderPlayVideoDetailBinding = this.binding;
        String str = (String) obj;
        // The count is raised for every event, even when the label is not refreshed, so the bean
        // always holds the new total.
        theaterDetailItemBean.setShare_num(theaterDetailItemBean.getShare_num() + 1);
        if (i == shortVideoActivity2.currentIndex) {
            // After the increment this is zero only if the count was -1 before; then the fixed
            // text label is shown instead of a number.
            if (theaterDetailItemBean.getShare_num() == 0) {
                TextView textView = holderPlayVideoDetailBinding.tvShareCount;
                if (textView != null) {
                    textView.setText("分享");
                }
            } else {
                TextView textView2 = holderPlayVideoDetailBinding.tvShareCount;
                if (textView2 != null) {
                    // Any other count is formatted by AppUtils2.formatCompactNumber, so the label
                    // shows the compact form rather than the raw integer.
                    textView2.setText(AppUtils2.formatCompactNumber(theaterDetailItemBean.getShare_num()));
                }
            }
        }
    }
}
