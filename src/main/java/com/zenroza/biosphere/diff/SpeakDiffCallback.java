/*
 * Tells RecyclerView's DiffUtil how to diff lists of VideoBean. Rows are matched by id, and a
 * matched row is rebound only when one of the listed display fields differs.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.video.VideoBean;

import java.util.Objects;

public class SpeakDiffCallback extends DiffUtil.ItemCallback<VideoBean> {

    /**
     * Identity rests on getId() alone. An item whose id is unchanged keeps its row and is treated
     * as a change rather than as a removal plus an insertion.
     */
    @Override
    public boolean areItemsTheSame(@NonNull VideoBean oldItem, @NonNull VideoBean newItem) {
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Runs only for pairs that passed areItemsTheSame. Strings go through Objects.equals, so null
     * on both sides counts as equal. Any VideoBean field not listed here can change without the
     * row being rebound.
     */
    @Override
    public boolean areContentsTheSame(@NonNull VideoBean oldItem, @NonNull VideoBean newItem) {
        return oldItem.getAttentionStatus() == newItem.getAttentionStatus() && Objects.equals(oldItem.getCateNam(), newItem.getCateNam()) &&
                Objects.equals(oldItem.getTitle(), newItem.getTitle()) && Objects.equals(oldItem.getRemark(), newItem.getRemark()) &&
                Objects.equals(oldItem.getThumbImage(), newItem.getThumbImage()) && Objects.equals(oldItem.getUserName(), newItem.getUserName()) &&
                Objects.equals(oldItem.getHeadImg(), newItem.getHeadImg()) && Objects.equals(oldItem.getUserLabel(), newItem.getUserLabel()) &&
                oldItem.getUserType() == newItem.getUserType() && oldItem.getCollectionNum() == newItem.getCollectionNum() &&
                oldItem.getCommentNum() == newItem.getCommentNum() && oldItem.getShareNum() == newItem.getShareNum();
    }

}
