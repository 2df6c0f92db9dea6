/*
 * Tells DiffUtil whether two Discuss entries are the same entry and whether anything it shows has
 * changed. Identity rests on id alone. Content compares the post's own fields, its images through
 * CompareUtil, and its nested TwoDiscuss through the private isSame helper.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.course.Discuss;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.Objects;

/**
 * 讨论列表条目的对比规则
 */
public class DiscussDiffCallback extends DiffUtil.ItemCallback<Discuss> {
    /**
     * Two entries whose ids are both null count as the same entry, because Objects.equals treats
     * two nulls as equal.
     */
    @Override
    public boolean areItemsTheSame(@NonNull Discuss oldItem, @NonNull Discuss newItem) {
        return Objects.equals(oldItem.id,newItem.id);
    }

    /**
     * DiffUtil calls this only for pairs whose ids matched. The && chain stops at the first
     * differing field, and any difference makes the row rebind.
     */
    @Override
    public boolean areContentsTheSame(@NonNull Discuss oldItem, @NonNull Discuss newItem) {
        return Objects.equals(oldItem.alikeStatus,newItem.alikeStatus) &&
                Objects.equals(oldItem.commentNum,newItem.commentNum) &&
                Objects.equals(oldItem.likeNum,newItem.likeNum) &&
                Objects.equals(oldItem.createTime,newItem.createTime) &&
                Objects.equals(oldItem.headImg,newItem.headImg) &&
                CompareUtil.isSameContent(oldItem.images,newItem.images) &&
                Objects.equals(oldItem.userId,newItem.userId) &&
                Objects.equals(oldItem.userName,newItem.userName) &&
                Objects.equals(oldItem.identity,newItem.identity) &&
                isSame(oldItem.twoDiscuss,newItem.twoDiscuss) &&
                Objects.equals(oldItem.content,newItem.content);
    }

    /**
     * Both null means the same, and a null on only one side means different. Otherwise id,
     * content, identity, userId, headImg and userName must all be equal.
     */
    private boolean isSame(Discuss.TwoDiscuss old,Discuss.TwoDiscuss newBean){
        if (old==null && newBean==null){
            return true;
        }else if (old == null || newBean==null){
            return false;
        }
        return !(!Objects.equals(old.id, newBean.id) || !Objects.equals(old.content, newBean.content)
                || !Objects.equals(old.identity, newBean.identity) || !Objects.equals(old.userId, newBean.userId)
                || !Objects.equals(old.headImg, newBean.headImg) || !Objects.equals(old.userName, newBean.userName));
    }
}
