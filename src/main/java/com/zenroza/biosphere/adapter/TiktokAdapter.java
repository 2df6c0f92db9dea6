/*
 * RecyclerView adapter over a caller-supplied list of VideoBean items. Its binding step does only
 * one thing: it registers each bound item's video path with the shared PreloadManager.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.bean.video.VideoBean;
import com.zenroza.dkvideoplayer.util.cache.PreloadManager;

import java.util.List;

/**
 * @Description: RecyclerView Adapter
 */
public class TiktokAdapter extends RecyclerView.Adapter<TiktokAdapter.ViewHolder> {
    /**
     * The caller's list is held by reference, since the constructor assigns it without copying, so
     * later changes to that list show through here.
     */
    private List<VideoBean> mVideoBeans;

    public TiktokAdapter(List<VideoBean> videoBeans) {
        mVideoBeans = videoBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // The position indexes straight into the list, so it must lie within the list's bounds.
        // The same position is passed to the preload task along with the item's path.
        VideoBean tiktokBean = mVideoBeans.get(position);
        //预加载
        PreloadManager.getInstance(context)
                .addPreloadTask(tiktokBean.getVideoPath(), position);
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView mTitle;
        public ImageView mThumb;
        /**
         * None of the holder's fields are set by its constructor; mPosition starts at 0.
         */
        public int mPosition;

        public ViewHolder(View itemView) {
            super(itemView);

        }

    }
}
