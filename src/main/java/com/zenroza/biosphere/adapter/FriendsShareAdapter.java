/*
 * Shows each friend from MyFriendBean.DataBean as an item_share cell, with the avatar loaded by
 * GlideUtils.loadUserHeader and the nickname beside it.
 */
package com.zenroza.biosphere.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyFriendBean;

import org.jetbrains.annotations.NotNull;

public class FriendsShareAdapter extends BaseQuickAdapter<MyFriendBean.DataBean, BaseViewHolder> {
    public FriendsShareAdapter() {
        // Starts with no data; rows appear once a list is given to the adapter.
        super(R.layout.item_share);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyFriendBean.DataBean dataBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_share);
        GlideUtils.loadUserHeader(getContext(), dataBean.getHead_img_url(), imageView);
        baseViewHolder.setText(R.id.tv_name, dataBean.getUser_nickname());
    }
}
