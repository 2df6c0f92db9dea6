/*
 * Gives DiffUtil the rules for comments in a note reply list. Rows are matched by id. A row is
 * redrawn when any of nine fields differs, such as content, counts, author details or
 * attentionStatus.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.note.NoteReplyDetailBean;

import java.util.Objects;

public class CommentReplyDiffCallback extends DiffUtil.ItemCallback<NoteReplyDetailBean.Comment> {
    @Override
    public boolean areItemsTheSame(@NonNull NoteReplyDetailBean.Comment oldItem, @NonNull NoteReplyDetailBean.Comment newItem) {
        // id is the only identity key, so a comment whose id changes is removed and inserted
        // again.
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NonNull NoteReplyDetailBean.Comment oldItem, @NonNull NoteReplyDetailBean.Comment newItem) {

        // id is left out because areItemsTheSame already matched it. The chain stops at the first
        // field that differs.
        return Objects.equals(oldItem.userId, newItem.userId) &&
               Objects.equals(oldItem.content, newItem.content) &&
               Objects.equals(oldItem.commentNum, newItem.commentNum) &&
               Objects.equals(oldItem.likeNum, newItem.likeNum) &&
               Objects.equals(oldItem.createTime, newItem.createTime) &&
               Objects.equals(oldItem.userName, newItem.userName) &&
               Objects.equals(oldItem.headImg, newItem.headImg) &&
               Objects.equals(oldItem.attentionStatus, newItem.attentionStatus) &&
               Objects.equals(oldItem.alikeNote, newItem.alikeNote);
    }
}
