/*
 * Applies a newly sorted first page of videos to VideoFragment. When run, it starts a coroutine in
 * the fragment's lifecycle scope that replaces the list with items built from sortList by
 * buildItemsWithAds, advances the page counter and turns loading more back on. Because the
 * coroutine runs in the lifecycle scope, it is cancelled if that lifecycle is destroyed.
 */
package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.ad.AppUtils2;
import com.jz.jzdj.databinding.FragmentVideoBinding;

public final class VideoSortRunnable implements Runnable {
    public final VideoFragment fragment;

    public final List sortList;

    @Override
    public final void run() {
        VideoFragment fragment = this.fragment;
        List sortList = this.sortList;
        AppUtils2.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> {
                    // The emptied list is refilled with the new first page, as on a first load.
                    fragment.setVideoList(fragment.buildItemsWithAds(sortList), true);
                    // The counter is advanced after the first page is shown, so the next load-more
                    // asks for the following page.
                    fragment.pageNum++;
                    ((FragmentVideoBinding) fragment.getBinding()).refreshLayout.setEnableLoadMore(true);
                    ((FragmentVideoBinding) fragment.getBinding()).refreshLayout.setPreloadIndex(5);
                    return kotlin.Unit.INSTANCE;
                });
    }

    public VideoSortRunnable(VideoFragment videoFragment, ArrayList arrayList) {
        this.fragment = videoFragment;
        this.sortList = arrayList;
    }
}
