/*
 * Gives DiffUtil its identity and content rules for document comments. Identity is the comment id.
 * Content runs fifteen checks in one && chain: plain fields through Objects.equals, images through
 * CompareUtil, and the nested twoList through the private isSame helper, which is checked last.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.docs.DocsCommentListBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.Objects;

/**
 * 文档评论列表的对比规则
 */
public class DocsCommentDiffCallback extends DiffUtil.ItemCallback<DocsCommentListBean.DocsComment> {
    /**
     * Two comments whose ids are both null count as the same comment.
     */
    @Override
    public boolean areItemsTheSame(@NonNull DocsCommentListBean.DocsComment oldItem, @NonNull DocsCommentListBean.DocsComment newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * The chain returns false at the first mismatch, so later checks such as images and twoList
     * run only when every earlier field is equal.
     */
    @Override
    public boolean areContentsTheSame(@NonNull DocsCommentListBean.DocsComment oldItem, @NonNull DocsCommentListBean.DocsComment newItem) {
        return Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.content, newItem.content) &&
                Objects.equals(oldItem.headImg, newItem.headImg) &&
                Objects.equals(oldItem.createTime, newItem.createTime) &&
                Objects.equals(oldItem.alikeAnswer, newItem.alikeAnswer) &&
                Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
                Objects.equals(oldItem.dataId, newItem.dataId) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                CompareUtil.isSameContent(oldItem.images,newItem.images) &&
                Objects.equals(oldItem.type, newItem.type) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                isSame(oldItem.twoList,newItem.twoList);
    }

    /**
     * Both null counts as the same, and a null on only one side counts as different. When both are
     * present, id, content, type, userId and userName must all match. A change to any other field
     * of the nested reply does not make the row count as changed.
     */
    private boolean isSame(DocsCommentListBean.TwoList old, DocsCommentListBean.TwoList newBean){
        if (old == null && newBean == null){
            return true;
        }else if (old == null || newBean == null){
            return false;
        }
        // The negated OR is the same as an AND of the five equality checks. For example, the same
        // id and content with a different type returns false.
        return !(!Objects.equals(old.id, newBean.id) || !Objects.equals(old.content, newBean.content)
                || !Objects.equals(old.type, newBean.type) || !Objects.equals(old.userId, newBean.userId)
                || !Objects.equals(old.userName, newBean.userName));
    }
}
