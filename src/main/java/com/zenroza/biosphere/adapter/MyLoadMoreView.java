/*
 * Gives the adapter's load-more module a footer inflated from the app's own layout, plus the four
 * child views it switches between. Every getter after getRootView looks its view up in the holder
 * built from that root, so each id must exist in view_my_load_more.
 */
package com.zenroza.biosphere.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

/**
 * The app's load-more footer (view_my_load_more): loading, complete, end and fail states, one of
 * which the adapter's load-more module shows at a time.
 */
public class MyLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated with attachToRoot false, so the load-more module adds the footer to the list
        // itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_my_load_more, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_end_view);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
