/*
 * Diff callback for VideoBean rows: getId alone decides identity. Content equality checks the
 * getters listed in areContentsTheSame and stops at the first mismatch, so a change in any other
 * field leaves the row as it was.
 */
package com.zenroza.biosphere.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.video.VideoBean;

import java.util.Objects;

public class VideoDiffCallback extends DiffUtil.ItemCallback<VideoBean> {

    @Override
    public boolean areItemsTheSame(VideoBean oldItem, VideoBean newItem) {
        return oldItem.getId() == newItem.getId();
    }

    @Override
    public boolean areContentsTheSame(VideoBean oldItem, VideoBean newItem) {
        // Thirteen values are compared. Strings go through Objects.equals, so two nulls are equal.
        // The remaining values use ==, so for example a shareNum of 4 becoming 5 is enough to
        // rebind the row.
        return oldItem.getAttentionStatus() == newItem.getAttentionStatus()
                && Objects.equals(oldItem.getCateNam(), newItem.getCateNam())
                && Objects.equals(oldItem.getTitle(), newItem.getTitle())
                && Objects.equals(oldItem.getRemark(), newItem.getRemark())
                && Objects.equals(oldItem.getThumbImage(), newItem.getThumbImage())
                && Objects.equals(oldItem.getUserName(), newItem.getUserName())
                && Objects.equals(oldItem.getHeadImg(), newItem.getHeadImg())
                && Objects.equals(oldItem.getUserLabel(), newItem.getUserLabel())
                && oldItem.getUserType() == newItem.getUserType()
                && oldItem.getAlikeNum() == newItem.getAlikeNum()
                && oldItem.getCollectionNum() == newItem.getCollectionNum()
                && oldItem.getCommentNum() == newItem.getCommentNum()
                && oldItem.getShareNum() == newItem.getShareNum();
    }
}
