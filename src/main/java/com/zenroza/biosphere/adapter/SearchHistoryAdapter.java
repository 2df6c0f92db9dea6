/*
 * Shows past search strings in item_search_history. A tap on a row's delete icon passes that row's
 * adapter position to the registered onSerchHistoryItemClickListener, which does the removal.
 */
package com.zenroza.biosphere.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.item_search_history, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, String s) {
        baseViewHolder.setText(R.id.tv_history_content, s);
        ImageView deleteImage = baseViewHolder.getView(R.id.img_delete);
        // The click listener is replaced on every bind, so it always refers to the current holder.
        deleteImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onSerchHistoryItemClickListener != null) {
                    // getAdapterPosition is read when the tap happens. It can be
                    // RecyclerView.NO_POSITION if the row is already being removed.
                    onSerchHistoryItemClickListener.deleteItem(baseViewHolder.getAdapterPosition());
                }
            }
        });
    }

    private onSerchHistoryItemClickListener onSerchHistoryItemClickListener;


    public void setOnSerchHistoryItemClickListener(SearchHistoryAdapter.onSerchHistoryItemClickListener onSerchHistoryItemClickListener) {
        this.onSerchHistoryItemClickListener = onSerchHistoryItemClickListener;
    }


    /**
     * The adapter only reports the position. Removing the entry from the data is left to the
     * receiver.
     */
    public interface onSerchHistoryItemClickListener {
        void deleteItem(int adapterPosition);
    }

}
