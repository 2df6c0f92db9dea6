/*
 * Gives DiffUtil its identity and content rules for note search results. Identity is the note id.
 * Content is the result of sixteen Objects.equals checks joined by &&, with no null special-casing
 * beyond what Objects.equals itself provides. Unlike the document callbacks, images is compared
 * with Objects.equals rather than CompareUtil.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.search.SearchNoteBean;

import java.util.Objects;

/**
 * 笔记搜索结果的条目对比规则
 */
public class SearchNoteBeanDiffCallback extends DiffUtil.ItemCallback<SearchNoteBean> {
    /**
     * Two results whose ids are both null count as the same note.
     */
    @Override
    public boolean areItemsTheSame(@NonNull SearchNoteBean oldItem, @NonNull SearchNoteBean newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * Because images goes through Objects.equals, its result depends on the equals method of that
     * field's runtime type. The first field that differs ends the chain.
     */
    @Override
    public boolean areContentsTheSame(@NonNull SearchNoteBean oldItem, @NonNull SearchNoteBean newItem) {
        return Objects.equals(oldItem.cateId, newItem.cateId) &&
                Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
                Objects.equals(oldItem.cateName, newItem.cateName) &&
                Objects.equals(oldItem.collectNum, newItem.collectNum) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.headImg, newItem.headImg) &&
                Objects.equals(oldItem.image, newItem.image) &&
                Objects.equals(oldItem.images, newItem.images) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.remark, newItem.remark) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                Objects.equals(oldItem.shareNum, newItem.shareNum) &&
                Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                Objects.equals(oldItem.title, newItem.title);
    }
}
