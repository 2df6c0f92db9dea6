/*
 * Binds job category rows, showing each JobCategoryBean's value in item_jop_cate_layout. The
 * constructor passes no list, so rows appear only after data is set on the adapter.
 */
package com.zenroza.biosphere.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.JobCategoryBean;

import org.jetbrains.annotations.NotNull;

public class JobCateAdapter  extends BaseQuickAdapter<JobCategoryBean, BaseViewHolder> {

    public JobCateAdapter() {
        super(R.layout.item_jop_cate_layout);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, JobCategoryBean itemBean) {
        holder.setText(R.id.tv_job_cate,itemBean.getValue());
    }
}
