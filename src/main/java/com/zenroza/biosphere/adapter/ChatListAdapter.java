/*
 * Lists chat conversations, one row each with the avatar, user name, last message and time.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.ChatBean;

import java.util.List;

public class ChatListAdapter extends BaseQuickAdapter<ChatBean, BaseViewHolder> {

    public ChatListAdapter(List<ChatBean> chatList) {
        super(R.layout.item_chat, chatList);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatBean chat) {
        ImageView userIcon = helper.getView(R.id.iv_avatar);
        // A null or empty last message or time is shown as empty text, so a recycled row never
        // keeps the previous row's values.
        GlideUtils.loadImage(getContext(), chat.getHeadImg(), userIcon);
        ((TextView) helper.getView(R.id.tv_username)).setText(chat.getUsername());
        ((TextView) helper.getView(R.id.tv_msg)).setText(TextUtils.isEmpty(chat.getLastMsg()) ? "" : chat.getLastMsg());
        ((TextView) helper.getView(R.id.tv_time)).setText(!TextUtils.isEmpty(chat.getTime()) ? chat.getTime() : "");
    }
}
