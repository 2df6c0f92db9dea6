/*
 * Renders each answer option of a test as a marker icon and its answer text, marking the option by
 * whether it was chosen and whether it is correct.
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

public class WrongAnswerAdapter extends BaseQuickAdapter<SelectAnswerBean, BaseViewHolder> {

    public WrongAnswerAdapter(@Nullable List<SelectAnswerBean> data) {
        super(R.layout.item_test_answer, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, SelectAnswerBean item) {
        ImageView ivChoose = helper.getView(R.id.iv_choose);
        TextView tvContent = helper.getView(R.id.tv_content);
        // Three states: chosen and correct shows the tick, chosen but wrong shows the wrong mark,
        // and unchosen shows the empty mark whatever isReally says, so a correct option the user
        // skipped looks like any other unchosen one.
        if (item.isSelect()) {
            if (item.isReally()) {
                ivChoose.setImageResource(R.mipmap.icon_select_yes);
            } else {
                ivChoose.setImageResource(R.mipmap.icon_choose_wrong);
            }
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }
        tvContent.setText(item.getAnswerContent());
    }
}
