/*
 * Renders chat messages in one of two layouts chosen by item type: type 1 uses item_chat_send and
 * type 2 uses item_chat_receive. Both layouts must contain chat_item_content_text and
 * chat_item_header, because convert fills the text and the avatar the same way for either type.
 */
package com.zenroza.biosphere.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MessageBeanItem;

import java.util.List;

public class ChatAdapter extends BaseMultiItemQuickAdapter<MessageBeanItem, BaseViewHolder> {

    public ChatAdapter(List<MessageBeanItem> data) {
        super(data);
        // Each MessageBeanItem supplies its own type, and the multi-item base adapter maps it to
        // one of these two layouts.
        this.addItemType(1, R.layout.item_chat_send);
        this.addItemType(2, R.layout.item_chat_receive);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MessageBeanItem bean) {
        TextView mTextMessage = helper.getView(R.id.chat_item_content_text);
        ImageView mHeaderImg = helper.getView(R.id.chat_item_header);

        mTextMessage.setText(bean.getText());
        GlideUtils.loadImage(getContext(), bean.getHeadImg(), mHeaderImg);

        switch (helper.getItemViewType()) {
            case 1://自己
                break;
            case 2://别人
                break;
            default:
                break;
        }
    }

}
