/*
 * Binds live reply messages. Each row shows the sender name followed by a colon and the message
 * content in separate text views, e.g. name "A" gives "A:".
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.LiveReplyBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveReplyAdapter extends BaseQuickAdapter<LiveReplyBean, BaseViewHolder> {

    public LiveReplyAdapter(@Nullable List<LiveReplyBean> data) {
        super(R.layout.item_live_reply, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, LiveReplyBean item) {
        baseViewHolder.setText(R.id.tv_name, item.getName() + ":");
        baseViewHolder.setText(R.id.tv_content, item.getContent());

    }
}
