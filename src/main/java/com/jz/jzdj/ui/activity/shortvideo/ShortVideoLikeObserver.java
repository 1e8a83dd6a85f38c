/*
 * Handles a like toggle for one episode in the short-video player. When the observed value
 * changes, it flips the episode's like flag, shows a toast chosen by the new state, posts a
 * LikeChangeEvent on the default EventBus, moves the cached like count by one and reports a
 * favorite or cancel event. The like button and count label are redrawn only if the observer's
 * position is still the activity's current page. Each instance is bound to the one episode bean
 * and position given to its constructor.
 */
package com.jz.jzdj.ui.activity.shortvideo;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.jz.jzdj.data.response.TheaterDetailItemBean;
import com.jz.jzdj.databinding.HolderPlayVideoDetailBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;

import event.LikeChangeEvent;

import org.greenrobot.eventbus.EventBus;

import toastpkg.ToastUtil;

import app.image.PageSourceTracker;

import app.ad.AppUtils2;

public final class ShortVideoLikeObserver implements Observer {
    public final ShortVideoActivity2 activity;

    public final TheaterDetailItemBean theaterDetail;

    public final int position;

    @Override
    public final void onChanged(Object obj) {
        ShortVideoActivity2 activity = this.activity;
        TheaterDetailItemBean theaterDetail = this.theaterDetail;
        int position = this.position;
        String clickEvent = (String) obj;
        int defaultFlag = ShortVideoActivity2.DEFAULT_FLAG;
        ViewDataBinding binding = activity.currItemBinding;
        // Everything below depends on this cast. If the current item binding is null or of another
        // type, the change is ignored and the like flag stays as it was.
        HolderPlayVideoDetailBinding holderPlayVideoDetailBinding = binding instanceof HolderPlayVideoDetailBinding ? (HolderPlayVideoDetailBinding) binding : null;
        if (holderPlayVideoDetailBinding != null) {
            theaterDetail.set_like(!theaterDetail.is_like());
            String tip = theaterDetail.is_like() ? "\u70b9\u8d5e\u6210\u529f" : "\u53d6\u6d88\u70b9\u8d5e";
            ToastUtil.show(tip);
            LikeChangeEvent likeChangeEvent = new LikeChangeEvent(theaterDetail.getParent_id(), theaterDetail.getNum(),
                    theaterDetail.is_like());
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(likeChangeEvent);
            if (theaterDetail.is_like()) {
                // The count is kept locally instead of being fetched again, so a like on 9 shows
                // 10 and a later cancel brings it back to 9.
                theaterDetail.setLike_num(theaterDetail.getLike_num() + 1);
                TheaterLikeReportFirst ShortVideoActivity2_EventListener = new TheaterLikeReportFirst(
                        theaterDetail);
                String firstPageSource = PageSourceTracker.getFirstPageSource();
                boolean initialized = EventReporter.initialized;
                EventReporter.report("favorite_click", firstPageSource, ActionType.EVENT_TYPE_CLICK, ShortVideoActivity2_EventListener);
            } else {
                theaterDetail.setLike_num(theaterDetail.getLike_num() - 1);
                TheaterLikeReportSecond ShortVideoActivity2_EventListener2 = new TheaterLikeReportSecond(
                        theaterDetail);
                String firstPageSource2 = PageSourceTracker.getFirstPageSource();
                boolean initialized = EventReporter.initialized;
                EventReporter.report("favorite_cancel_click", firstPageSource2, ActionType.EVENT_TYPE_CLICK, ShortVideoActivity2_EventListener2);
            }
            // The bean, event and report are still updated when the user has moved to another
            // page. Only the views of the current page are touched.
            if (position == activity.currentIndex) {
                holderPlayVideoDetailBinding.ivLike.setSelected(theaterDetail.is_like());
                // A zero count shows a fixed label instead of a number, and other counts go
                // through the compact formatter.
                if (theaterDetail.getLike_num() == 0) {
                    holderPlayVideoDetailBinding.tvLikeCount.setText("\u70b9\u8d5e");
                } else {
                    holderPlayVideoDetailBinding.tvLikeCount.setText(AppUtils2.formatCompactNumber(theaterDetail.getLike_num()));
                }
            }
        }
    }

    public ShortVideoLikeObserver(ShortVideoActivity2 shortVideoActivity2, TheaterDetailItemBean theaterDetailItemBean, int position) {
        this.activity = shortVideoActivity2;
        this.theaterDetail = theaterDetailItemBean;
        this.position = position;
    }
}
