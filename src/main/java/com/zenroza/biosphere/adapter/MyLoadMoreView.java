package com.zenroza.biosphere.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

/**
 * The app's load-more footer (view_my_load_more): a progress bar with "加载中" while a page
 * loads, "没有更多了" at the end of the list, "加载失败，点击重试" after a failed page, and nothing once a
 * page has come in.
 */
public class MyLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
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

    /**
     * Besides the state containers, the progress bar and the two texts follow the state.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        boolean loading = loadMoreStatus == LoadMoreStatus.Loading;
        holder.setGone(R.id.loading_progress, !loading);
        holder.setGone(R.id.loading_text, !loading);
        if (loadMoreStatus == LoadMoreStatus.End) {
            holder.setText(R.id.tv_prompt, "没有更多了");
            holder.setGone(R.id.tv_prompt, false);
        } else if (loadMoreStatus == LoadMoreStatus.Fail) {
            holder.setText(R.id.tv_prompt, "加载失败，点击重试");
            holder.setGone(R.id.tv_prompt, false);
        } else {
            holder.setGone(R.id.tv_prompt, true);
        }
    }
}
