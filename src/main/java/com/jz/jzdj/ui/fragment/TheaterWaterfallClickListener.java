/*
 * Handles a tap on a tile in a theater sub-list. It reports a waterfall click built from the
 * fragment and the tapped item, then reports an immersion-play entry, and then opens
 * ShortVideoActivity2 for the item's id. The launch carries an extras map holding the sub-list's
 * theater id, taken from the fragment's view model, and the item's index, both as strings.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.jz.jzdj.ui.viewmodel.TheaterSubListViewModel;

import kotlin.Pair;

import app.theater.item.TabListTheaterItem;

import app.image.PageSourceTracker;

public final class TheaterWaterfallClickListener implements View.OnClickListener {
    public final Object item;

    public final TheaterSubListFragment fragment;

    public final BindingAdapter.BindingViewHolder holder;

    @Override
    public final void onClick(View view) {
        Object item = this.item;
        TheaterSubListFragment fragment = this.fragment;
        BindingAdapter.BindingViewHolder holder = this.holder;
        TheaterWaterfallClickReporter innerClick = new TheaterWaterfallClickReporter(fragment, (TabListTheaterItem) item);
        String firstPageSource = PageSourceTracker.getFirstPageSource();
        EventReporter.report("theater_waterfall_click", firstPageSource, ActionType.EVENT_TYPE_CLICK, innerClick);

        String firstPageSource2 = PageSourceTracker.getFirstPageSource();
        ThemeEnterReporter enterParams = new ThemeEnterReporter((TabListTheaterItem) item);
        EventReporter.report("immersion_play_enter", firstPageSource2,
                ActionType.EVENT_TYPE_SHOW, enterParams);
        int defaultFlag = ShortVideoActivity2.DEFAULT_FLAG;
        // The item is held as Object and cast for each use. Any other type throws
        // ClassCastException before anything is reported.
        TabListTheaterItem tabListTheaterItem = (TabListTheaterItem) item;
        int itemId = tabListTheaterItem.getId();
        // The view model is cast to TheaterSubListViewModel. A fragment whose model has another
        // type throws here, after both events have already been sent.
        TheaterSubListViewModel theaterSubListViewModel = (TheaterSubListViewModel) fragment
                .getViewModel();
        Pair[] pairArr = new Pair[2];
        // For theater id 3 and item index 7, the extras become drama_clasification_id = "3" and
        // position = "7".
        pairArr[0] = new Pair("drama_clasification_id", String.valueOf(theaterSubListViewModel.getTheaterId()));
        pairArr[1] = new Pair("position", String.valueOf(tabListTheaterItem.getIndex()));
        ShortVideoActivity2.Launcher.launchWithDefaults(itemId, 5, null, null, 0, 0, false,
                kotlin.collections.MapsKt.mapOf(pairArr), 124);
    }

    public TheaterWaterfallClickListener(Object obj, TheaterSubListFragment theaterSubListFragment,
                                         BindingAdapter.BindingViewHolder bindingViewHolder) {
        this.item = obj;
        this.fragment = theaterSubListFragment;
        this.holder = bindingViewHolder;
    }
}
