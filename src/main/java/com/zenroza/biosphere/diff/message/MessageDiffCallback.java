/*
 * Diff rules for the message list: a MessageBean.Message keeps its row while its id is unchanged,
 * and it is redrawn when its type, source, status, timing, recipient, content or title differs.
 */
package com.zenroza.biosphere.diff.message;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.message.MessageBean;

import java.util.Objects;

public class MessageDiffCallback extends DiffUtil.ItemCallback<MessageBean.Message> {

    @Override
    public boolean areItemsTheSame(@NonNull MessageBean.Message oldItem, @NonNull MessageBean.Message newItem) {
        return oldItem.getId() == newItem.getId();
    }

    /**
     * Runs only after the ids matched. Content and title use Objects.equals, so null on both sides
     * is equal and null on one side counts as a change.
     */
    @Override
    public boolean areContentsTheSame(@NonNull MessageBean.Message oldItem, @NonNull MessageBean.Message newItem) {
        return oldItem.getType() == newItem.getType() && oldItem.getSource() == newItem.getSource() &&
                oldItem.getSourceId() == newItem.getSourceId() && oldItem.getStatus() == newItem.getStatus() &&
                oldItem.getCourseType() == newItem.getCourseType() && oldItem.getCreateTime() == newItem.getCreateTime() &&
                oldItem.getToUserId() == newItem.getToUserId() && Objects.equals(oldItem.getContent(), newItem.getContent()) &&
                Objects.equals(oldItem.getTitle(), newItem.getTitle());
    }

}
