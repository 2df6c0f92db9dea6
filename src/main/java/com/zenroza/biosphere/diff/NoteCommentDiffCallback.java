/*
 * Gives DiffUtil its identity and content rules for note comments and replies. Identity is the
 * reply id. Content first checks the nested twoList for null mismatch and then compares four of
 * its fields. Only after that does it compare the reply's own fields, with replyImages going
 * through CompareUtil.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.note.NoteDetailBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.Objects;

/**
 * 笔记评论列表 评论/回复 数据对比规则
 */
public class NoteCommentDiffCallback extends DiffUtil.ItemCallback<NoteDetailBean.Reply> {
    /**
     * Two replies whose ids are both null count as the same reply.
     */
    @Override
    public boolean areItemsTheSame(@NonNull NoteDetailBean.Reply oldItem, @NonNull NoteDetailBean.Reply newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    /**
     * The nested twoList is checked before the reply's own fields, and any difference in it
     * returns false at once.
     */
    @Override
    public boolean areContentsTheSame(@NonNull NoteDetailBean.Reply oldItem, @NonNull NoteDetailBean.Reply newItem) {
        NoteDetailBean.TwoList old = oldItem.twoList;
        NoteDetailBean.TwoList newBean = newItem.twoList;

        // A null on only one side counts as a change. When both are null, execution falls through
        // to the check below.
        if (old == null && newBean != null){
            return false;
        }else if (old != null && newBean == null){
            return false;
        }
        // The earlier branches ensure that a non-null newBean implies a non-null old, so old can
        // be read here. When both are null, this check is skipped. content, id, userId and
        // userName are compared.
        if (newBean != null && !(Objects.equals(old.content, newBean.content) && Objects.equals(old.id, newBean.id) &&
                Objects.equals(old.userId, newBean.userId) && Objects.equals(old.userName, newBean.userName))) {
            return false;
        }

        // The reply field is compared with Objects.equals, so its result depends on the equals
        // method of the reply field's type.
        return Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.alikeNote, newItem.alikeNote) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
                CompareUtil.isSameContent(oldItem.replyImages, newItem.replyImages) &&
                Objects.equals(oldItem.createTime, newItem.createTime) &&
                Objects.equals(oldItem.headImg, newItem.headImg) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.noteId, newItem.noteId) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                Objects.equals(oldItem.reply, newItem.reply);
    }
}
