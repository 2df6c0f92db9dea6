/*
 * Chat list adapter built on BaseMultiItemQuickAdapter. Each MessageBeanItem's item type picks a
 * layout: 1 for sent, 2 for received. convert then fills the message text and loads the avatar
 * through GlideUtils in the same way for both layouts.
 */
package com.zenroza.biosphere.adapter.chat;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.message.MessageBeanItem;
import com.zenroza.biosphere.utils.GlideUtils;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MessageBeanItem, BaseViewHolder> {
    public ChatAdapter(List<MessageBeanItem> data) {
        super(data);
        //不同的itemType要加载不同的布局
        addItemType(1, R.layout.item_chat_send);
        addItemType(2, R.layout.item_chat_receive);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBeanItem item) {
        // Both layouts must contain chat_item_content_text and chat_item_header, because the same
        // ids are looked up whatever the item type.
        TextView text = helper.getView(R.id.chat_item_content_text);
        ImageView header = helper.getView(R.id.chat_item_header);
        text.setText(item.getText());
        //此处使用Glide加载头像
        GlideUtils.loadImage(getContext(), item.getHeadImg(), header);
        helper.getItemViewType();
    }
}
