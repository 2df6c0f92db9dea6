/*
 * BaseQuickAdapter that shows each hot-search string in the tv_hot_content view of an
 * item_search_hot row.
 */
package com.zenroza.biosphere.adapter.search;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

import java.util.List;

public class SearchHotAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchHotAdapter(List<String> data) {
        // The list is handed to the base adapter, which serves the rows from it.
        super(R.layout.item_search_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String content) {
        helper.setText(R.id.tv_hot_content,content);
    }

}
