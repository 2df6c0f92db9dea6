/*
 * Fills each chat row from a socket message. A message without a file URL shows "nickname：message"
 * and hides the image. A message with a file URL shows only "nickname：" and loads the picture from
 * that URL into the row's image view.
 */
package com.zenroza.biosphere.view.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.view.live.websocket.SocketResponseBodyBean;
import com.zenroza.commoncore.utils.ImageUtils;

public class LiveChatMessageAdapter extends BaseQuickAdapter<SocketResponseBodyBean, BaseViewHolder> {
    /**
     * Passed to ImageUtils.getPic for loading message images.
     */
    private Context mContext;

    public LiveChatMessageAdapter(Context context) {
        super(R.layout.item_live_chat_message);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SocketResponseBodyBean item) {
        TextView tvMessageContent = helper.findView(R.id.tv_message_content);
        ImageView ivMessage = helper.getView(R.id.iv_chat_message);
        // TextUtils.isEmpty treats both null and "" as having no file, so such messages take the
        // text-only branch.
        if (TextUtils.isEmpty(item.getFile_url())) {
            tvMessageContent.setText(item.getNickname()+"："+item.getMessage());
            // Both branches set visibility because rows are recycled; without this, a reused row
            // could keep the previous message's image.
            ivMessage.setVisibility(View.GONE);
        }else {
            // For image messages the message text is not shown, only the sender prefix.
            tvMessageContent.setText(item.getNickname()+"：");
            ImageUtils.getPic(item.getFile_url(),ivMessage,mContext);
            ivMessage.setVisibility(View.VISIBLE);
        }
    }
}
