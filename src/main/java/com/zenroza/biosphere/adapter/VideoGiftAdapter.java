/*
 * Shows one gift per row of item_gift_video with its image, title and price. The price is the
 * bean's price followed by the currency suffix, e.g. 10 becomes "10圈币".
 */
package com.zenroza.biosphere.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.GiftBean;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    public VideoGiftAdapter(@Nullable List<GiftBean> data) {
        super(R.layout.item_gift_video, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GiftBean item) {
        CornerImageView cvImage = helper.getView(R.id.civ_gift);
        TextView giftTitle = helper.getView(R.id.tv_gift_title);
        TextView giftPrice = helper.getView(R.id.tv_gift_price);

        GlideUtils.loadImage(getContext(), item.getImage_url(), cvImage);
        giftTitle.setText(item.getTitle());
        // String concatenation converts the price to text whatever its numeric type.
        giftPrice.setText(item.getPrice() + "圈币");
    }
}
