/*
 * Shows rows of item_see_reply for a list of strings. convert sets nothing, so every row appears
 * as the layout defines it.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SeeReplyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SeeReplyAdapter(@Nullable List<String> data) {
        super(R.layout.item_see_reply, data);
    }

    /**
     * The string for the row is not applied to any view.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {

    }
}
