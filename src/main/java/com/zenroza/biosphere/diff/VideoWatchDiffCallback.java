/*
 * Diff callback for watch-history rows: identity is the pair of type and videoId, and contents are
 * compared by the item's own isSameAs.
 */
package com.zenroza.biosphere.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.video.VideoWatchHistory;

public class VideoWatchDiffCallback extends DiffUtil.ItemCallback<VideoWatchHistory> {

    @Override
    public boolean areItemsTheSame(VideoWatchHistory oldItem, VideoWatchHistory newItem) {
        // A videoId shared by entries with different type values still counts as two distinct
        // rows.
        return oldItem.type == newItem.type && oldItem.videoId == newItem.videoId;
    }

    @Override
    public boolean areContentsTheSame(VideoWatchHistory oldItem, VideoWatchHistory newItem) {
        return oldItem.isSameAs(newItem);
    }
}
