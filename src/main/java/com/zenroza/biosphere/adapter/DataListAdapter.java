/*
 * Binds each DownLoadFileBean into an item_data_list row. Its thumbnail loads through GlideUtils
 * into a CornerImageView, its title fills tv_title, and tv_send is hidden when is_datum is 0.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.DownLoadFileBean;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DataListAdapter extends BaseQuickAdapter<DownLoadFileBean, BaseViewHolder> {
    public DataListAdapter(@Nullable List<DownLoadFileBean> data) {
        // Uses item_data_list for every row; the given list, which may be null, becomes the
        // initial data.
        super(R.layout.item_data_list, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, DownLoadFileBean bean) {
        CornerImageView imageView = baseViewHolder.getView(R.id.iv_data_list);
        GlideUtils.loadImage(getContext(), bean.getThumb(), imageView);
        baseViewHolder.setText(R.id.tv_title, bean.getTitle());
        // 是否可以发送给好友
        baseViewHolder.setGone(R.id.tv_send, bean.getIs_datum() == 0);
    }
}
