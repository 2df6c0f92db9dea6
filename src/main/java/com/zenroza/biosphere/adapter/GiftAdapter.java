/*
 * Shows each GiftBean as an item_gift_image cell whose only bound content is the gift image,
 * loaded by GlideUtils into a CornerImageView.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class GiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {

    public GiftAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.item_gift_image, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GiftBean giftBean) {

        // Only the image is bound here; no text or click handling is set up in this adapter.
        CornerImageView imageView = baseViewHolder.getView(R.id.civ_gift);

        GlideUtils.loadImage(getContext(), giftBean.getImage(), imageView);
    }
}
