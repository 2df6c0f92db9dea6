/*
 * Gives each ExplainBean an item_explain row; convert writes nothing into it, so every row shows
 * the layout unchanged.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.ExplainBean;

import org.jetbrains.annotations.NotNull;

public class ExplainAdapter extends BaseQuickAdapter<ExplainBean, BaseViewHolder> {

    public ExplainAdapter() {
        super(R.layout.item_explain);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, ExplainBean explainBean) {
    }
}
