/*
 * Replaces the smooth scroll of LinearLayoutManager with one whose LinearSmoothScroller aligns the
 * target with the list's start edge on both axes; every smoothScrollToPosition on a RecyclerView
 * using this manager goes through it.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A LinearLayoutManager whose smooth scroll brings the target item to the top (or start) of the
 * list, not just into view, so a tapped category lands at the top of the circle list.
 */
public class SmoothScrollLayoutManager extends LinearLayoutManager {

    public SmoothScrollLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // LinearSmoothScroller's default, SNAP_TO_ANY, stops as soon as the item is fully visible;
        // SNAP_TO_START keeps scrolling until the item's start meets the list's start.
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }

            @Override
            protected int getHorizontalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        // A new scroller is made for each call, and starting it stops any smooth scroll that is
        // still running.
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
