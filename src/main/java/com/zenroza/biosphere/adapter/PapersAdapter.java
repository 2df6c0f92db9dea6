/*
 * Inflates item_papers for each PapersBean; convert binds nothing, so every row shows the layout
 * as it is, and the no-argument constructor starts with no data.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.PapersBean;

import org.jetbrains.annotations.NotNull;

public class PapersAdapter extends BaseQuickAdapter<PapersBean, BaseViewHolder> {

    public PapersAdapter() {
        super(R.layout.item_papers);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, PapersBean item) {
    }
}
