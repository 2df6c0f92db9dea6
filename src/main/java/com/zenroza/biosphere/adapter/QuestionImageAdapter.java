/*
 * Shows a question's images, one URL string per row, each loaded through GlideUtils.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class QuestionImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public QuestionImageAdapter(@Nullable List<String> data) {
        super(R.layout.item_detail_image, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {
        CornerImageView imageView = helper.getView(R.id.civ_detail);
        LogUtils.e("图片","   图片  "+item);
        // An empty or null URL hides the image; both branches set visibility because a recycled
        // row may carry the other state.
        if (!TextUtils.isEmpty(item)) {
            imageView.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item, imageView);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }
}
