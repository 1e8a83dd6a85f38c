/*
 * Handles the follow button in a history list row bound through a BindingAdapter. The button's
 * checked state picks unfollow or follow. Each path reports its click event with the row's
 * theater, asks the view model for the change, and observes the returned LiveData. The observer is
 * given the item, view holder and adapter so it can update that row when the result arrives.
 */
package com.jz.jzdj.ui.activity;

import android.view.View;

import androidx.lifecycle.LiveData;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.data.response.SimpleTheaterBean;
import com.jz.jzdj.databinding.LayoutNewHistoryContentItemBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel;

import app.image.PageSourceTracker;

import app.listeners.BindingCollectObserver;
import app.listeners.MultiStepObserver;

public final class HistoryFollowBindClickListener implements View.OnClickListener {
   public final LayoutNewHistoryContentItemBinding binding;
   public final MineHistoryActivity activity;
   public final SimpleTheaterBean item;
   public final BindingAdapter.BindingViewHolder viewHolder;
   /**
    * The fields are captured when the row is bound, so the observer later updates the same item,
    * holder and adapter that were clicked.
    */
   public final BindingAdapter adapter;

   public HistoryFollowBindClickListener(LayoutNewHistoryContentItemBinding binding, MineHistoryActivity activity, SimpleTheaterBean item,
         BindingAdapter.BindingViewHolder viewHolder, BindingAdapter adapter) {
      this.binding = binding;
      this.activity = activity;
      this.item = item;
      this.viewHolder = viewHolder;
      this.adapter = adapter;
   }

   @Override
   public final void onClick(View view) {
      LayoutNewHistoryContentItemBinding binding = this.binding;
      MineHistoryActivity activity = this.activity;
      SimpleTheaterBean item = this.item;
      BindingAdapter.BindingViewHolder viewHolder = this.viewHolder;
      BindingAdapter adapter = this.adapter;
      LiveData data;
      // An unchecked button leads to the unfollow path and a checked one to follow.
      // HistoryFollowClickListener maps the two states the other way round.
      if (!binding.collectBtn.isChecked()) {
         String pageSource = PageSourceTracker.getFirstPageSource();
         MineHistoryActivity.ItemContentReport params = new MineHistoryActivity.ItemContentReport(item);
         boolean initialized = EventReporter.initialized;
         EventReporter.report("fallow_cancel_click", pageSource, ActionType.EVENT_TYPE_CLICK, params);
         // The request is keyed by the theater parent id, with the same fixed first argument as
         // the follow path below.
         data = ((MineHistoryViewModel) activity.getViewModel()).unfollowTheater(2, item.getTheater_parent_id());
         // If the view model returns null, no observer is attached and the row is not updated.
         // Observation is tied to the activity's lifecycle.
         if (data != null) {
            data.observe(activity, new BindingCollectObserver(item, viewHolder, adapter));
         }
      } else {
         String pageSource = PageSourceTracker.getFirstPageSource();
         MineHistoryActivity.ItemContentReport3 params = new MineHistoryActivity.ItemContentReport3(item);
         boolean initialized = EventReporter.initialized;
         EventReporter.report("fallow_click", pageSource, ActionType.EVENT_TYPE_CLICK, params);
         data = ((MineHistoryViewModel) activity.getViewModel()).followTheater(2, item.getTheater_parent_id());
         if (data != null) {
            // The observer gets the holder and adapter as well as the item, so it can refresh this
            // row within the adapter.
            data.observe(activity, new MultiStepObserver(0, item, viewHolder, adapter));
         }
      }

   }
}
