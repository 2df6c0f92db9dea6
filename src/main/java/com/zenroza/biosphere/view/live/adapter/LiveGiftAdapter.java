/*
 * Shows a gift list in which each row holds only the gift's picture, loaded from its image URL
 * through ImageUtils with the stored context.
 */
package com.zenroza.biosphere.view.live.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.commoncore.utils.ImageUtils;

public class LiveGiftAdapter extends BaseQuickAdapter<GiftBean, BaseViewHolder> {
    private Context mContext;

    public LiveGiftAdapter(Context context) {
        super(R.layout.item_live_gift);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftBean item) {
        // The cast requires the layout to have an ImageView, or a subclass of it, at
        // riv_show_gift.
        ImageUtils.getPic(item.getImage_url(), (ImageView)helper.getView(R.id.riv_show_gift), mContext);
    }
}
