/*
 * getItemOffsets puts the gap before every item except the first, so n items get n-1 inner gaps;
 * outer gaps come only through the two flags. The orientation decides whether a gap goes left and
 * right or above and below. Builder fields start at 0 and false, so a divider built with no
 * settings adds no space.
 */
package com.zenroza.biosphere.widget.divider.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Empty space of a set thickness between the items of a linear list, across its orientation;
 * before the first and after the last item only when asked. Built with {@link Builder}.
 */
public class LinearLayoutDivider extends RecyclerView.ItemDecoration {

    private final int thickness;
    private final boolean drawFirstDivider;
    private final boolean drawLastDivider;

    private LinearLayoutDivider(Builder builder) {
        thickness = builder.thickness;
        drawFirstDivider = builder.drawFirstDivider;
        drawLastDivider = builder.drawLastDivider;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, gets no offsets here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The item count of the current layout pass, used to spot the last item.
        int count = state.getItemCount();
        int before = position == 0 ? (drawFirstDivider ? thickness : 0) : thickness;
        // Example: 3 items, thickness 8, only the last flag set: the before/after offsets are 0/0,
        // 8/0 and 8/8.
        int after = position == count - 1 && drawLastDivider ? thickness : 0;
        // Any manager that is not a horizontal LinearLayoutManager takes the vertical branch.
        boolean horizontal = parent.getLayoutManager() instanceof LinearLayoutManager
                && ((LinearLayoutManager) parent.getLayoutManager()).getOrientation() == RecyclerView.HORIZONTAL;
        if (horizontal) {
            outRect.set(before, 0, after, 0);
        } else {
            outRect.set(0, before, 0, after);
        }
    }

    public static class Builder {
        private int thickness;
        private boolean drawFirstDivider;
        private boolean drawLastDivider;

        /**
         * The space in pixels.
         */
        public Builder setDividerThickness(int thickness) {
            this.thickness = thickness;
            return this;
        }

        public Builder drawFirstDivider(boolean drawFirstDivider) {
            this.drawFirstDivider = drawFirstDivider;
            return this;
        }

        public Builder drawLastDivider(boolean drawLastDivider) {
            this.drawLastDivider = drawLastDivider;
            return this;
        }

        public LinearLayoutDivider build() {
            return new LinearLayoutDivider(this);
        }
    }
}
