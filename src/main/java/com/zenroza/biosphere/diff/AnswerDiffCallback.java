/*
 * Compares answer replies for DiffUtil. Identity is the reply id alone. Contents first check the
 * nested twoList object, then a chain of reply fields, and replyImages is compared through
 * CompareUtil.isSameContent.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.question.QuestionDetailBean;
import com.zenroza.biosphere.utils.CompareUtil;

import java.util.Objects;

public class AnswerDiffCallback extends DiffUtil.ItemCallback<QuestionDetailBean.Reply> {

    @Override
    public boolean areItemsTheSame(@NonNull QuestionDetailBean.Reply oldItem, @NonNull QuestionDetailBean.Reply newItem) {
        return Objects.equals(oldItem.id, newItem.id);
    }

    @Override
    public boolean areContentsTheSame(@NonNull QuestionDetailBean.Reply oldItem, @NonNull QuestionDetailBean.Reply newItem) {

        // These two checks catch twoList being null on exactly one side and report a change.
        if (oldItem.twoList == null && newItem.twoList != null) {
            return false; // 不同对象
        }
        if (oldItem.twoList != null && newItem.twoList == null) {
            return false; // 不同对象
        }

        // The earlier checks have already ruled out exactly one null. So if newItem.twoList is
        // non-null, oldItem.twoList is non-null too, and reading its fields cannot throw. When
        // both are null this test is skipped. Only content, id, userId and userName of twoList are
        // compared.
        if (newItem.twoList != null
                && (!Objects.equals(oldItem.twoList.content, newItem.twoList.content)
                || !Objects.equals(oldItem.twoList.id, newItem.twoList.id)
                || !Objects.equals(oldItem.twoList.userId, newItem.twoList.userId)
                || !Objects.equals(oldItem.twoList.userName, newItem.twoList.userName))) {
            return false;
        }
        // Stops at the first differing field. id is not repeated here because areItemsTheSame
        // already matched it.
        return Objects.equals(oldItem.userName, newItem.userName) &&
                Objects.equals(oldItem.alikeAnswer, newItem.alikeAnswer) &&
                Objects.equals(oldItem.likeNum, newItem.likeNum) &&
                Objects.equals(oldItem.commentNum, newItem.commentNum) &&
                Objects.equals(oldItem.userId, newItem.userId) &&
                CompareUtil.isSameContent(oldItem.replyImages,newItem.replyImages) &&
                Objects.equals(oldItem.createTime, newItem.createTime) &&
                Objects.equals(oldItem.headImg, newItem.headImg) &&
                Objects.equals(oldItem.userLabel, newItem.userLabel) &&
                Objects.equals(oldItem.answerId, newItem.answerId) &&
                Objects.equals(oldItem.userType, newItem.userType) &&
                Objects.equals(oldItem.reply, newItem.reply);
    }
}
