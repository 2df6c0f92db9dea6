/*
 * Lists GradeBean levels in item_grade rows, each with a title, a progress bar, and either an icon
 * or a no-grade text marker. The progress bar is hidden on the last row. isLevel chooses whether
 * the icon or the text marker is shown.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.GradeBean;
import com.zenroza.commoncore.utils.LogUtils;

import org.jetbrains.annotations.NotNull;

public class GradeAdapter extends BaseQuickAdapter<GradeBean, BaseViewHolder> {
    public GradeAdapter() {
        super(R.layout.item_grade);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, GradeBean gradeBean) {
        baseViewHolder.setText(R.id.tv_title, gradeBean.getContent());

        BLTextView textView = baseViewHolder.getView(R.id.tv_no_grade);
        ImageView imageView = baseViewHolder.getView(R.id.iv_grade);
        ProgressBar progressBar = baseViewHolder.getView(R.id.pb_grad);

        // 判断是不是最后一位，最后一位不需要显示进度条
        if (baseViewHolder.getAdapterPosition() == getData().size() - 1){
            progressBar.setVisibility(View.GONE);
        } else {
            progressBar.setVisibility(View.VISIBLE);
            progressBar.setProgress(gradeBean.getProgress());
            // Logs each shown progress value at error level.
            LogUtils.e("等级的进度", "  progress " + gradeBean.getProgress());
        }

        // setGone(id, true) hides the view. So isLevel true shows iv_grade and hides tv_no_grade,
        // and false does the reverse.
        if (gradeBean.isLevel()){
            baseViewHolder.setGone(R.id.iv_grade, false);
            baseViewHolder.setGone(R.id.tv_no_grade, true);
        } else {
            baseViewHolder.setGone(R.id.iv_grade, true);
            baseViewHolder.setGone(R.id.tv_no_grade, false);
        }


    }
}
