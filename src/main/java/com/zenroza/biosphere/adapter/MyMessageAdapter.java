/*
 * Binds message items into item_my_msg rows: an unread dot, the type name, the creation time and
 * optional content. When content is present it is passed through EaseSmileUtils.getSmiledText with
 * the adapter's context, and the returned text is shown. Null or empty content hides the content
 * view.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyMessageHomeBean;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我的消息列表
 */
public class MyMessageAdapter extends BaseQuickAdapter<MyMessageHomeBean.SystemNewBean.DataBean, BaseViewHolder> {

    public MyMessageAdapter(@Nullable List<MyMessageHomeBean.SystemNewBean.DataBean> data) {
        super(R.layout.item_my_msg, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyMessageHomeBean.SystemNewBean.DataBean item) {
        View noRead = holder.getView(R.id.view_new);
        TextView mTvcontent = holder.getView(R.id.tv_msg_content);
        // Only is_read 0 shows the dot; any other value, for example 1, hides it.
        if (item.getIs_read() == 0) {
            noRead.setVisibility(View.VISIBLE);
        } else {
            noRead.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_msg_type, item.getType_name());
        holder.setText(R.id.tv_msg_time, item.getCreate_time());
        // Both branches set visibility, so a recycled row that showed content earlier is hidden
        // again when the new item has none.
        if (TextUtils.isEmpty(item.getContent())) {
            mTvcontent.setVisibility(View.GONE);
        } else {
            mTvcontent.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_msg_content, EaseSmileUtils.getSmiledText(getContext(), item.getContent()));
        }

    }
}
