/*
 * Gives DiffUtil its identity and content rules for circle list entries. Identity rests on cateId
 * rather than an id field, and content compares four display fields.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.socialcircle.SocialCircleBean;

import java.util.Objects;

/**
 * 圈子列表条目的对比规则
 */
public class SocialCircleBeanDiffCallback extends DiffUtil.ItemCallback<SocialCircleBean> {
    /**
     * Entries that share a cateId are treated as one row even if every other field differs.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SocialCircleBean oldItem, @NonNull SocialCircleBean newItem) {
        return Objects.equals(oldItem.cateId, newItem.cateId);
    }

    /**
     * A change to count or thumb alone is enough to make the row rebind.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SocialCircleBean oldItem, @NonNull SocialCircleBean newItem) {
        return Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.isCircle, newItem.isCircle) &&
                Objects.equals(oldItem.thumb, newItem.thumb) &&
                Objects.equals(oldItem.count, newItem.count);
    }
}
