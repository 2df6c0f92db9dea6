/*
 * Lists qualification categories and starts with no data. Each row binds only the category title,
 * so selection and clicks belong to the adapter's owner.
 */
package com.zenroza.biosphere.adapter.mine;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.mine.QualifyLabelBean;

import org.jetbrains.annotations.NotNull;

/**
 * Shows the title of each qualification category as one line of text.
 */
public class AuthCateAdapter extends BaseQuickAdapter<QualifyLabelBean, BaseViewHolder> {

    public AuthCateAdapter() {
        super(R.layout.item_auth_cate_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, QualifyLabelBean itemBean) {
        holder.setText(R.id.tv_job_cate, itemBean.getTitle());
    }
}
