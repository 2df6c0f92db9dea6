/*
 * Shows one image per row in item_brief from a list of URL strings, loading each through
 * GlideUtils into a CornerImageView.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class LiveBriefAdapter  extends BaseQuickAdapter<String, BaseViewHolder> {
    
    public LiveBriefAdapter(@Nullable List<String> data) {
        super(R.layout.item_brief, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String item) {

        CornerImageView cornerImageView = baseViewHolder.getView(R.id.civ_teacher_image);
        // A null or empty string hides the image instead of loading it. Both branches set
        // visibility, so a recycled row that was hidden becomes visible again.
        if (!TextUtils.isEmpty(item)) {
            cornerImageView.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item, cornerImageView);
        } else {
            cornerImageView.setVisibility(View.GONE);
        }


    }
}
