/*
 * Binds lesson types to chips exactly as ChooseLessonTypeAdapter does, but inflates
 * item_choose_course_transparent instead. Its setter takes
 * ChooseLessonTypeAdapter.OnItemClickListener, not the interface nested here, so one listener
 * implementation can serve both adapters. Name text, INVISIBLE handling for empty names, and
 * selection from isSelect all match the other adapter.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.enums.LessonTypeEnum;

import java.util.List;

public class ChooseLessonTypeTransparentAdapter extends BaseQuickAdapter<LessonTypeEnum, BaseViewHolder> {

    /**
     * Typed with the other adapter's interface, so callers pass the same listener type to both
     * adapters.
     */
    private ChooseLessonTypeAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(ChooseLessonTypeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseLessonTypeTransparentAdapter(@Nullable List<LessonTypeEnum> data) {
        super(R.layout.item_choose_course_transparent, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LessonTypeEnum item) {
        holder.setText(R.id.tv_hot_content, item.getName());
        BLTextView blTextView = holder.getView(R.id.tv_hot_content);
        if (TextUtils.isEmpty(item.getName())) {
            // Keeps the chip's space in the layout, so empty entries still leave a blank cell.
            blTextView.setVisibility(View.INVISIBLE);
        } else {
            blTextView.setVisibility(View.VISIBLE);
        }

        blTextView.setSelected(item.isSelect());

        blTextView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // Evaluated on each tap, so the listener gets the current position, or -1 if the
                // holder has been detached.
                onItemClickListener.onLessonTypeItemClick(holder.getAdapterPosition());
            }
        });

    }

    public interface OnItemClickListener {
        void onLessonTypeItemClick(int select);
    }

}
