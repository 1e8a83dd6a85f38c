/*
 * Handles a tap on a theater-page banner. It reports a banner click, carrying the banner and its
 * position, under a fixed page source, then reports an immersion-play entry under the first
 * recorded page source, and then opens ShortVideoActivity2 for the banner's target id with the
 * banner title. Both reports are sent before the target id is parsed, so they are recorded even
 * when nothing opens.
 */
package com.jz.jzdj.ui.fragment;

import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;

import app.theater.item.TheaterBannerItem;

import app.image.PageSourceTracker;

public final class TheaterBannerClickListener implements View.OnClickListener {
    public final TheaterFragment fragment;

    public final TheaterBannerItem data;

    public final int position;

    @Override
    public final void onClick(View view) {
        TheaterFragment fragment = this.fragment;
        TheaterBannerItem data = this.data;
        int position = this.position;
        TheaterBannerClickReport clickParams = new TheaterBannerClickReport(
                data, position);
        boolean initialized = EventReporter.initialized;
        // The click event uses a fixed source name, while the entry event below uses whatever
        // first page source the tracker holds at that moment.
        EventReporter.report("theater_banner_click", "page_theater", ActionType.EVENT_TYPE_CLICK, clickParams);
        String firstPageSource = PageSourceTracker.getFirstPageSource();
        TheaterBannerEnterReport enterParams = new TheaterBannerEnterReport(
                data);
        EventReporter.report("immersion_play_enter", firstPageSource,
                ActionType.EVENT_TYPE_SHOW, enterParams);
        int defaultFlag = ShortVideoActivity2.DEFAULT_FLAG;
        String str = data.getTarget_id();
        // A null targetId opens id 0, and an empty or non-numeric targetId opens nothing. Both events
        // have already been reported by then.
        int targetId;
        try {
            targetId = str != null ? Integer.parseInt(str) : 0;
        } catch (NumberFormatException e) {
            return;
        }
        // Only the target id and the title vary from banner to banner. The remaining arguments are
        // the same for every banner.
        ShortVideoActivity2.Launcher.launchWithDefaults(targetId, 24,
                data.getTitle(), null, 0, 0, false, null, 248);
    }

    public TheaterBannerClickListener(TheaterFragment theaterFragment, TheaterBannerItem theaterBannerItem,
                                      int position) {
        this.fragment = theaterFragment;
        this.data = theaterBannerItem;
        this.position = position;
    }
}
