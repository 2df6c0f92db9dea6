/*
 * Drives drag-to-reorder for a grid of images through the GridImageAdapter. Any item can be
 * dragged in four directions except the last item when its view type is 1. A move onto a type-1
 * item is refused. Swiping is turned off because the swipe flags are zero.
 */
package com.zenroza.biosphere.utils;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.adapter.common.GridImageAdapter;

public class ItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final GridImageAdapter mAdapter;

    public ItemTouchHelperCallback(GridImageAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int position = viewHolder.getBindingAdapterPosition();
        // Both conditions are needed: a last item of another view type can still be dragged.
        if (position == mAdapter.getItemCount() - 1 && mAdapter.getItemViewType(viewHolder.getBindingAdapterPosition()) == 1) {
            // 如果是最后一个条目，则设置为不可拖拽
            return makeMovementFlags(0, 0);
        } else {
            // 设置拖动方向
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int sourcePos = source.getBindingAdapterPosition();
        int targetPos = target.getBindingAdapterPosition();
        // Returning false keeps the dragged item in place, so nothing can be dropped onto a type-1
        // item.
        if (mAdapter.getItemViewType(targetPos) == 1) {
            return false;
        }
        // The adapter gets both positions before true reports that the move happened.
        mAdapter.notifyMoved(sourcePos, targetPos);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
