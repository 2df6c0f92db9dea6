/*
 * Gives DiffUtil its identity and content rules for single circle items inside a square entry.
 * Identity is id, and content is seven Objects.equals checks on the displayed fields.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.socialcircle.SocialCircleSquareBean;

import java.util.Objects;

/**
 * 广场中圈子子条目的对比规则
 */
public class SocialCircleSquareItemDiffCallback extends DiffUtil.ItemCallback<SocialCircleSquareBean.SocialCircleItem> {
    /**
     * Two items whose ids are both null count as the same circle.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SocialCircleSquareBean.SocialCircleItem oldItem, @NonNull SocialCircleSquareBean.SocialCircleItem newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * isJoin is included, so joining or leaving a circle makes the item rebind even when every
     * other field is unchanged.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SocialCircleSquareBean.SocialCircleItem oldItem, @NonNull SocialCircleSquareBean.SocialCircleItem newItem) {
        return Objects.equals(oldItem.thumb, newItem.thumb) &&
                Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.joinNum, newItem.joinNum) &&
                Objects.equals(oldItem.worksNum, newItem.worksNum) &&
                Objects.equals(oldItem.isCircle, newItem.isCircle) &&
                Objects.equals(oldItem.isJoin, newItem.isJoin) &&
                Objects.equals(oldItem.remark, newItem.remark);
    }
}
