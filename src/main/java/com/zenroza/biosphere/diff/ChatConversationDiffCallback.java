/*
 * Lets DiffUtil track chat conversations by conversationId. A row is redrawn when any of ten shown
 * fields changes, including the pin flag, draft text, last text, timestamp and unread count.
 */
package com.zenroza.biosphere.diff;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import com.zenroza.biosphere.bean.chat.ConversationBean;

import java.util.Objects;

public class ChatConversationDiffCallback extends DiffUtil.ItemCallback<ConversationBean> {
    @Override
    public boolean areItemsTheSame(@NonNull ConversationBean oldItem, @NonNull ConversationBean newItem) {
        // A conversation keeps its row as long as conversationId is unchanged, even if every other
        // field changes.
        return Objects.equals(oldItem.conversationId, newItem.conversationId);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ConversationBean oldItem, @NonNull ConversationBean newItem) {
        // orderKey and isPinned are content fields here. When they change, DiffUtil rebinds the
        // row, and the new list order decides where it moves.
        return Objects.equals(oldItem.isPinned, newItem.isPinned)
                && Objects.equals(oldItem.headImg, newItem.headImg)
                && Objects.equals(oldItem.userId, newItem.userId)
                && Objects.equals(oldItem.conversationName, newItem.conversationName)
                && Objects.equals(oldItem.draftText, newItem.draftText)
                && Objects.equals(oldItem.orderKey, newItem.orderKey)
                && Objects.equals(oldItem.text, newItem.text)
                && Objects.equals(oldItem.timestamp, newItem.timestamp)
                && Objects.equals(oldItem.type, newItem.type)
                && Objects.equals(oldItem.unreadNum, newItem.unreadNum);
    }
}
