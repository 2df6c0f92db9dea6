/*
 * Binds a test's answer options: each row shows the option text, plus a selected or unselected
 * icon chosen from the item's isSelect flag.
 */
package com.zenroza.biosphere.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.test.SelectAnswerBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TestAnswerAdapter extends BaseQuickAdapter<SelectAnswerBean, BaseViewHolder> {
    public TestAnswerAdapter(@Nullable List<SelectAnswerBean> data) {
        super(R.layout.item_test_answer, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectAnswerBean item) {

        ImageView ivChoose = helper.getView(R.id.iv_choose);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Both branches set the icon, so a recycled row never keeps the state of the option it
        // showed before.
        if (item.isSelect()) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }
        tvContent.setText(item.getAnswerContent());
    }
}
