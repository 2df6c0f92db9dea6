/*
 * Binds each LessonTypeEnum to one text chip in the item_choose_course layout, showing its name
 * and selected state. Taps are passed to an optional listener as the row's adapter position. The
 * adapter never changes selection itself: the caller updates isSelect on the items and refreshes
 * the list.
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

public class ChooseLessonTypeAdapter extends BaseQuickAdapter<LessonTypeEnum, BaseViewHolder> {

    /**
     * May stay null; taps are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ChooseLessonTypeAdapter(@Nullable List<LessonTypeEnum> data) {
        super(R.layout.item_choose_course, data);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, LessonTypeEnum item) {
        holder.setText(R.id.tv_hot_content, item.getName());
        BLTextView blTextView = holder.getView(R.id.tv_hot_content);
        if (TextUtils.isEmpty(item.getName())) {
            // INVISIBLE rather than GONE, so a nameless item still takes up its cell's space.
            blTextView.setVisibility(View.INVISIBLE);
        } else {
            blTextView.setVisibility(View.VISIBLE);
        }

        // The state comes only from the bound item, so a selection change shows up only after the
        // row is bound again.
        blTextView.setSelected(item.isSelect());

        blTextView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at tap time rather than bind time, so it follows moved
                // rows; it is -1 (RecyclerView.NO_POSITION) when the holder is no longer bound.
                onItemClickListener.onLessonTypeItemClick(holder.getAdapterPosition());
            }
        });

    }

    public interface OnItemClickListener {
        void onLessonTypeItemClick(int select);
    }
}
