/*
 * Gives DiffUtil its identity and content rules for entries in the user's own circle list.
 * Identity is id, and content is five equality checks on display fields.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.socialcircle.MySocialCircleBean;

import java.util.Objects;

/**
 * 我的圈子列表条目的对比规则
 */
public class SocialCircleItemDiffCallback extends DiffUtil.ItemCallback<MySocialCircleBean> {
    /**
     * Two entries whose ids are both null count as the same entry.
     */
    @Override
    public boolean areItemsTheSame(@NonNull MySocialCircleBean oldItem, @NonNull MySocialCircleBean newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * cateId is part of content here, not identity, so a changed cateId on the same id rebinds the
     * row rather than replacing it.
     */
    @Override
    public boolean areContentsTheSame(@NonNull MySocialCircleBean oldItem, @NonNull MySocialCircleBean newItem) {
        return Objects.equals(oldItem.name, newItem.name) &&
                Objects.equals(oldItem.joinNum, newItem.joinNum) &&
                Objects.equals(oldItem.worksNum, newItem.worksNum) &&
                Objects.equals(oldItem.thumb, newItem.thumb) &&
                Objects.equals(oldItem.cateId, newItem.cateId);
    }
}
