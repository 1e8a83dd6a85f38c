/*
 * Observer that counts one more share for a video each time its LiveData delivers, whatever the
 * value. The new count is always written into the bean. The share label in the holder binding
 * changes only when the captured adapter position equals the fragment's currentPosition.
 */
package app.listeners2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.RecommendVideoBean;
import com.jz.jzdj.databinding.HolderPlayVideoRecommendBinding;
import com.jz.jzdj.ui.fragment.VideoFragment;
import app.ad.AppUtils2;

public final class ShareCountObserver implements Observer {
    public final /* synthetic */ RecommendVideoBean video;
    public final /* synthetic */ int position;
    public final /* synthetic */ VideoFragment fragment;
    public final /* synthetic */ HolderPlayVideoRecommendBinding binding;

    public /* synthetic */ ShareCountObserver(RecommendVideoBean recommendVideoBean, int position, VideoFragment videoFragment, HolderPlayVideoRecommendBinding holderPlayVideoRecommendBinding) {
        this.video = recommendVideoBean;
        this.position = position;
        this.fragment = videoFragment;
        this.binding = holderPlayVideoRecommendBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        RecommendVideoBean recommendVideoBean = this.video;
        Integer shareNum = recommendVideoBean.getShare_num();
        int count;
        // A null share count is treated as 0, so the first share stores 1.
        if (shareNum != null) {
            count = shareNum;
        } else {
            count = 0;
        }
        count++;
        recommendVideoBean.setShare_num(count);
        // Only refresh the label when the item is the one currently shown.
        if (this.position == this.fragment.currentPosition) {
            Integer updatedShareNum = recommendVideoBean.getShare_num();
            // A count of 0 after the increment, which needs a stored -1, shows a fixed label
            // instead of a number. Any other count goes through AppUtils2.formatCount, so 99
            // becomes 100 and is shown as formatCount(100).
            if (updatedShareNum == null || updatedShareNum.intValue() != 0) {
                TextView tvShare = this.binding.tvShareCount;
                Integer displayShareNum = recommendVideoBean.getShare_num();
                tvShare.setText(AppUtils2.formatCount(displayShareNum != null ? displayShareNum.intValue() : 0));
            } else {
                this.binding.tvShareCount.setText("\u5206\u4eab");
            }
        }
    }
}
