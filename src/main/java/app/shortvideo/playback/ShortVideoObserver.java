/*
 * One of two LiveData observers on the short video activity, chosen by kind. Kind 0 handles a
 * payment result: when it succeeds for the theater on screen, the unlock count is raised, the
 * current episode is played again and the new-video dialog closes. Any other kind shows an
 * add-to-favorites dialog for a true value.
 */
package app.shortvideo.playback;

import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailBean;
import com.jz.jzdj.data.response.member.PayResultBean;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.dialog.AddFavDialog;
import com.jz.jzdj.ui.dialog.NewVideoDialog;

public final class ShortVideoObserver implements Observer {
    public final int kind;
    public final ShortVideoActivity2 activity;

    public ShortVideoObserver(ShortVideoActivity2 activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                ShortVideoActivity2 activity = this.activity;
                PayResultBean payResult = (PayResultBean) obj;
                // Failed payments, and payments for a different theater, leave the screen
                // unchanged.
                if (payResult.is_bool()) {
                    TheaterDetailBean theaterDetail = activity.theaterDetail;
                    // Payment unlocked the theater currently shown
                    if (theaterDetail != null && payResult.getTheater_parent_id() == theaterDetail.getId()) {
                        TheaterDetailBean detail = activity.theaterDetail;
                        if (detail != null) {
                            // Copies total into unlock_num, e.g. total 80 gives unlock_num 80,
                            // before the current episode is played again.
                            detail.setUnlock_num(detail.getTotal());
                        }
                        activity.playEpisode(activity.currentIndex, true);
                        NewVideoDialog dialog = activity.newVideoDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
                return;
            }
            default: {
                ShortVideoActivity2 activity = this.activity;
                Boolean show = (Boolean) obj;
                if (show) {
                    // A new dialog is built for each true value; false does nothing.
                    new AddFavDialog(activity).show();
                }
                return;
            }
        }
    }
}
