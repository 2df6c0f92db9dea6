/*
 * Binds each conversation row from a ConversationBean. Course notices get a fixed icon instead of
 * a loaded avatar, and the last message is drawn with emoji spans. The time, pin mark and unread
 * badge are shown or hidden from the bean's fields. The adapter starts with no data, so the caller
 * supplies the rows later.
 */
package com.zenroza.biosphere.adapter.message;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.chat.ConversationBean;
import com.zenroza.biosphere.utils.DateUtil;
import com.zenroza.biosphere.utils.GlideUtils;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.Date;

/**
 * Rows of the message centre: the class-start notices first, then the chats, each with its last
 * message, time and unread count (hidden at 0, "99+" above 99).
 */
public class ConversationAdapter extends BaseQuickAdapter<ConversationBean, BaseViewHolder> {

    public ConversationAdapter() {
        super(R.layout.item_chat_conversation);
    }

    @Override
    protected void convert(BaseViewHolder holder, ConversationBean item) {
        ImageView avatar = holder.getView(R.id.message_avatar);
        if (item.type == ConversationBean.MessageType.COURSE_MESSAGE) {
            avatar.setImageResource(R.mipmap.icon_course_class);
        } else {
            GlideUtils.loadUserAvatar(getContext(), item.headImg, avatar);
        }
        holder.setText(R.id.tv_user_name, item.conversationName);
        holder.setText(R.id.tv_message, item.text == null ? "" : EaseSmileUtils.getSmiledText(getContext(), item.text));
        // timestamp is read as milliseconds for Date; 0 or less leaves the time blank.
        holder.setText(R.id.tv_time, item.timestamp > 0 ? DateUtil.getTimeStringAutoShort2(new Date(item.timestamp), false) : "");
        holder.setGone(R.id.iv_pin, !item.isPinned);
        RTextView unread = holder.getView(R.id.tv_unread);
        // For example, 0 hides the badge, 7 shows 7 and 150 shows 99+.
        if (item.unreadNum <= 0) {
            unread.setVisibility(View.GONE);
        } else {
            unread.setVisibility(View.VISIBLE);
            unread.setText(item.unreadNum > 99 ? "99+" : String.valueOf(item.unreadNum));
        }
    }
}
