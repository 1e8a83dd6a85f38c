/*
 * Handles the follow button in a history row through its view binding alone. A checked button
 * leads to unfollow and an unchecked one to follow. Each path reports its click event, calls the
 * view model with the theater parent id, and attaches a lifecycle-bound observer that updates the
 * binding when the result arrives.
 */
package com.jz.jzdj.ui.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel;

import app.image.PageSourceTracker;

import app.listeners.CollectToggleObserver;
import app.listeners.HistoryCollectObserver;

public final class HistoryFollowClickListener implements View.OnClickListener {
   public final LayoutNewHistoryContentItemBinding binding;
   public final MineHistoryActivity activity;
   public final SimpleTheaterBean item;

   /**
    * The parameter order (item, binding, activity) differs from the field order, so callers must
    * pass the item first.
    */
   public HistoryFollowClickListener(SimpleTheaterBean item, LayoutNewHistoryContentItemBinding binding, MineHistoryActivity activity) {
      this.binding = binding;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final void onClick(View view) {
      LayoutNewHistoryContentItemBinding binding = this.binding;
      MineHistoryActivity activity = this.activity;
      SimpleTheaterBean item = this.item;
      int initialPage = MineHistoryActivity.INITIAL_PAGE;
      LiveData data;
      // A checked button means the theater is already followed, so this click cancels the follow
      // and reports fallow_cancel_click.
      if (binding.collectBtn.isChecked()) {
         String pageSource = PageSourceTracker.getFirstPageSource();
         MineHistoryActivity.BindContentReport1 params = new MineHistoryActivity.BindContentReport1(item);
         boolean initialized = EventReporter.initialized;
         EventReporter.report("fallow_cancel_click", pageSource, ActionType.EVENT_TYPE_CLICK, params);
         data = ((MineHistoryViewModel) activity.getViewModel()).unfollowTheater(2, item.getTheater_parent_id());
         // A null LiveData from the view model means no observer is attached, and the button state
         // is left as the click made it.
         if (data != null) {
            data.observe(activity, new HistoryCollectObserver(0, item, binding));
         }
      } else {
         String pageSource = PageSourceTracker.getFirstPageSource();
         MineHistoryActivity.BindContentReport3 params = new MineHistoryActivity.BindContentReport3(item);
         boolean initialized = EventReporter.initialized;
         EventReporter.report("fallow_click", pageSource, ActionType.EVENT_TYPE_CLICK, params);
         data = ((MineHistoryViewModel) activity.getViewModel()).followTheater(2, item.getTheater_parent_id());
         if (data != null) {
            // Both observers receive the item and binding so they can set the row's button once
            // the result arrives.
            data.observe(activity, new CollectToggleObserver(item, binding));
         }
      }

   }
}
