/*
 * One Runnable serves four activities, selected by the type code given at construction. Each case
 * casts the stored BaseActivity to its own subclass, so a mismatched pair throws
 * ClassCastException. Type 0 closes the hot splash without animation, 1 leaves the splash and may
 * open the short-video player, 2 adds a chapter scroll listener, and any other value adds the
 * hot-top pager callback.
 */
package com.jz.jzdj.ui.activity;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityTheaterDetailBinding;
import com.jz.jzdj.databinding.ActivityTheaterHotTopBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.base_module.User;
import com.lib.base_module.user.UserBean;

import app.image.PageSourceTracker;

public final class ActivityStartRunnable implements Runnable {
   public final BaseActivity activity;
   public final int type;

   public ActivityStartRunnable(BaseActivity activity, int type) {
      this.activity = activity;
      this.type = type;
   }

   @Override
   public final void run() {
      switch (this.type) {
      case 0: {
         HotSplashActivity hotSplashActivity = (HotSplashActivity) this.activity;
         int noFlag = HotSplashActivity.NO_FLAG;
         hotSplashActivity.finish();
         // Zero for both resources turns off the exit animation. The call follows finish() so that
         // it applies to this closing transition.
         hotSplashActivity.overridePendingTransition(0, 0);
         return;
      }
      case 1: {
         SplashActivity splashActivity = (SplashActivity) this.activity;
         User user = User.INSTANCE;
         UserBean bean = user.get();
         Integer theaterParentId;
         int parentId;
         // A missing user or a null theater_parent_id counts as 0. For example, an id of 57
         // reports the event and opens the player, while null or 0 goes straight to finish().
         if (bean != null && (theaterParentId = bean.getTheater_parent_id()) != null) {
            parentId = theaterParentId;
         } else {
            parentId = 0;
         }
         if (parentId > 0) {
            String pageSource = PageSourceTracker.getFirstPageSource();
            // Like the splash's push launch, the entry is reported with from = "other".
            kotlin.jvm.functions.Function1<EventReporter.ParamMap, kotlin.Unit> params = map -> {
               map.putParam("other", "from");
               return kotlin.Unit.INSTANCE;
            };
            boolean initialized = EventReporter.initialized;
            // The immersion_play_enter event is reported only inside the positive-id branch, so
            // here it always comes right before a player launch.
            EventReporter.report("immersion_play_enter", pageSource, ActionType.EVENT_TYPE_SHOW, params);
            int defaultFlag = ShortVideoActivity2.DEFAULT_FLAG;
            // The user is read again instead of reusing parentId. If the bean changed in between,
            // the launched id can differ from the one that passed the check.
            UserBean currentBean = user.get();
            Integer currentTheaterParentId;
            int launchParentId;
            if (currentBean != null && (currentTheaterParentId = currentBean.getTheater_parent_id()) != null) {
               launchParentId = currentTheaterParentId;
            } else {
               launchParentId = 0;
            }
            ShortVideoActivity2.Launcher.launchWithDefaults(launchParentId, 0, null, null, 0, 0, false, null, 252);
         }
         // The splash finishes in both branches, after any player launch has been started.
         splashActivity.finish();
         return;
      }
      case 2: {
         // The listener gets the activity so that scroll events can reach it.
         TheaterDetailActivity theaterDetailActivity = (TheaterDetailActivity) this.activity;
         int initialValue = TheaterDetailActivity.INITIAL_VALUE;
         ((ActivityTheaterDetailBinding) theaterDetailActivity.getBinding()).rvChapter
               .addOnScrollListener(new ChapterScrollListener(theaterDetailActivity));
         return;
      }
      default: {
         // Every type above 2 lands here, so any unexpected code is treated as the hot-top screen.
         TheaterHotTopActivity theaterHotTopActivity = (TheaterHotTopActivity) this.activity;
         int defaultType = TheaterHotTopActivity.DEFAULT_TYPE;
         ((ActivityTheaterHotTopBinding) theaterHotTopActivity.getBinding()).viewPager
               .registerOnPageChangeCallback(new TheaterHotTopActivity.InitMagicIndicatorPageCallback());
         return;
      }
      }
   }
}
