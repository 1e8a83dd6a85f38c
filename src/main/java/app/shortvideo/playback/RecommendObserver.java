/*
 * One of two LiveData observers on the short video activity, chosen by kind. Kind 0 reacts to a
 * string event by asking the view model to show a notice when system notifications are disabled.
 * Any other kind reacts to recommendation data, either showing the recommendations or flagging
 * that there are none.
 */
package app.shortvideo.playback;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailRecommendBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel;
import com.lib.base_module.baseUI.BaseViewModelActivity;

import java.util.Collection;

public final class RecommendObserver implements Observer {
    public final int kind;
    public final ShortVideoActivity2 activity;

    public RecommendObserver(ShortVideoActivity2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        // kind is fixed at construction; any value other than 0 takes the recommendation branch.
        switch (this.kind) {
            case 0: {
                BaseViewModelActivity activity = this.activity;
                String message = (String) obj;
                // Reloads only when NotificationUtils.areNotificationsEnabled() returns false; otherwise nothing happens.
                if (!com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled()) {
                    ((ShortVideoViewModel) activity.getViewModel()).showNotice();
                }
                return;
            }
            default: {
                ShortVideoActivity2 activity = this.activity;
                TheaterDetailRecommendBean recommend = (TheaterDetailRecommendBean) obj;
                if (recommend != null) {
                    Collection list = recommend.getList();
                    if (list != null && !list.isEmpty()) {
                        activity.getViewModel().detailRecommendShow();
                        return;
                    }
                }
                // Reached for a null bean, a null list or an empty list; this observer never
                // resets the flag.
                activity.noRecommend = true;
                return;
            }
        }
    }
}
