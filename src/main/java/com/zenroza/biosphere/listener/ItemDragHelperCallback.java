/*
 * Plugs into ItemTouchHelper: getMovementFlags decides per holder whether it may move and in which
 * directions. Each accepted onMove goes to the listener as a from/to pair, so the adapter can
 * reorder its data. The swipe callbacks are empty because no swipe flag is ever granted.
 */
package com.zenroza.biosphere.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Drag support for the channel grid. Only selected channels (item type 3) can be dragged, and
 * only onto another selected channel; the drag is started by the adapter through
 * OnChannelDragListener.onStartDrag, never by a plain long press. Swiping is off.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Must equal the view type the adapter gives selected channels, the same 3 that Channel's item
     * type uses.
     */
    private static final int TYPE_MY_CHANNEL = 3;

    private final OnChannelDragListener mListener;

    public ItemDragHelperCallback(OnChannelDragListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder.getItemViewType() != TYPE_MY_CHANNEL) {
            // With no flags, ItemTouchHelper never picks this holder up, even if startDrag is
            // called for it.
            return makeMovementFlags(0, 0);
        }
        int dragFlags;
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A grid can move items sideways as well as up and down.
        if (manager instanceof GridLayoutManager || manager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Titles and recommended channels are not drop targets.
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        if (mListener != null) {
            // These are binding-adapter positions, so offsets from a wrapping adapter are
            // excluded. For example, dragging from 5 over 3 calls onItemMove(5, 3).
            mListener.onItemMove(viewHolder.getBindingAdapterPosition(), target.getBindingAdapterPosition());
        }
        // This returns true even with no listener, so the helper treats the move as done.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
