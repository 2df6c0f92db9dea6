/*
 * Lists document categories by name. Each row binds only the name field, so selection and clicks
 * belong to whoever owns the adapter.
 */
package com.zenroza.biosphere.adapter.docs;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.entity.MyDocsBean;

import java.util.List;

/**
 * The document categories to choose from, one name a row.
 */
public class DataCateSelectAdapter extends BaseQuickAdapter<MyDocsBean, BaseViewHolder> {

    public DataCateSelectAdapter(List<MyDocsBean> data) {
        super(R.layout.item_select_data_cate, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MyDocsBean item) {
        // A null name shows an empty row.
        holder.setText(R.id.tv_data_cate_name, item.name);
    }
}
