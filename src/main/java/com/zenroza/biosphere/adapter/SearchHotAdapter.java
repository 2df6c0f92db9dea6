/*
 * Shows hot search strings, placing each one as the text of tv_hot_content in an item_search_hot
 * row.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHotAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        // The string is shown as is, with no click handling here.
        baseViewHolder.setText(R.id.tv_hot_content,s);
    }


}
