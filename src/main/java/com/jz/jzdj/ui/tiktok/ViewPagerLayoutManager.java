/*
 * Lays out a vertical list one full page at a time through a PagerSnapHelper and turns
 * RecyclerView events into PageListener callbacks. It calls onInitComplete when a child attaches
 * while it is the only child, onPageRelease when a child detaches, and onPageSelected when
 * scrolling settles on a snapped view. The scroll methods record the latest delta in scrollDelta,
 * which the detach callback reads to tell the listener which way the list was moving. Callbacks
 * are skipped while listener is null, and the child-attach listener is registered when the manager
 * is attached to a RecyclerView.
 */
package com.jz.jzdj.ui.tiktok;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import pager.PageListener;

import app.image.AppLog2;

public class ViewPagerLayoutManager extends LinearLayoutManager {

    public PageListener listener;

    public PagerSnapHelper snapHelper = new PagerSnapHelper();

    // Last scroll delta; its sign tells the scroll direction
    public int scrollDelta;

    public RecyclerView.OnChildAttachStateChangeListener attachListener = new RecyclerView.OnChildAttachStateChangeListener() {
        @Override
        public final void onChildViewAttachedToWindow(View view) {

            AppLog2.log("onChildViewAttachedToWindow viewPosition:"+getPosition(view) + ";getChildCount"+ getChildCount(),"ShortVideoActivity2");

            // This fires for the first page laid out, and again whenever a view attaches while
            // only one child is present.
            if (listener != null && getChildCount() == 1) {
                listener.onInitComplete();
            }
        }

        @Override
        public final void onChildViewDetachedFromWindow(View view) {
            AppLog2.log("onChildViewDetachedFromWindow viewPosition:"+getPosition(view) + ";getChildCount"+ getChildCount(),"ShortVideoActivity2");

            // Zero counts as forward, so a release before any scroll reports true. Swiping up to
            // the next video gives a positive dy and also reports true.
            if (scrollDelta >= 0) {
                if (listener != null) {
                    listener.onPageRelease(getPosition(view), true);
                }
            } else {
                if (listener != null) {
                    listener.onPageRelease(getPosition(view), false);
                }
            }
        }
    };

    public ViewPagerLayoutManager(FragmentActivity activity) {
        super(activity, VERTICAL, false);
    }

    @Override
    public final void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        // Removing the listener first keeps it registered only once when the manager is attached
        // to a window again.
        view.removeOnChildAttachStateChangeListener(attachListener);
        view.addOnChildAttachStateChangeListener(attachListener);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
    }


    @Override
    public final void onScrollStateChanged(int state) {
        AppLog2.log("onScrollStateChanged state："+state+"; childCount" + getChildCount(), "ShortVideoActivity2");

        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            View snapView = snapHelper.findSnapView(this);
            // With no children there is no snap view, so no page is selected.
            if (snapView != null) {

                int positionIdle = getPosition(snapView);
                int itemCount = getItemCount();
                boolean isBottom = positionIdle == (itemCount-1);
                AppLog2.log("onScrollStateChanged state"+state+"  positionIdle->"+positionIdle+"  childCount>" + getChildCount()+"   isBottom"+isBottom, "ShortVideoActivity2");

                if (listener != null && getChildCount() == 1) {

                    // The second argument marks the last item: with 10 items, settling on position
                    // 9 passes true.
                    listener.onPageSelected(positionIdle, positionIdle == (getItemCount() - 1));
                } else if (listener != null) {
                    listener.onPageSelected(positionIdle, positionIdle == (getItemCount() - 1));
                }
            }
        }
    }

    @Override
    public final int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public final int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        scrollDelta = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

}
