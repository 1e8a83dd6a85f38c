package com.jz.jzdj.ui.fragment;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.ad.AppUtils2;

public final class VideoSortRunnable implements Runnable {
    public final VideoFragment fragment;

    public final List sortList;

    @Override
    public final void run() {
        VideoFragment fragment = this.fragment;
        List sortList = this.sortList;
        int initIndex = VideoFragment.INIT_INDEX;
        // The work runs in the fragment's lifecycle scope, so it is cancelled when that lifecycle
        // is destroyed.
        AppUtils2.launchCoroutine(LifecycleOwnerKt.getLifecycleScope(fragment), null, null, new VideoFragment$initObserver$2$1$1(fragment, sortList, null), 3);
    }

    /**
     * Holds the given list itself, not a copy.
     */
    public VideoSortRunnable(VideoFragment videoFragment, ArrayList arrayList) {
        this.fragment = videoFragment;
        this.sortList = arrayList;
    }
}
