/*
 * Adds to the channel move callbacks a hook called when an item's drag starts.
 */
package com.zenroza.biosphere.listener;

import androidx.recyclerview.widget.RecyclerView;

public interface OnChannelDragListener extends OnChannelListener {

    /**
     * 开始拖拽Item
     *
     * @param holder
     */
    public void onStartDrag(RecyclerView.ViewHolder holder);
}
