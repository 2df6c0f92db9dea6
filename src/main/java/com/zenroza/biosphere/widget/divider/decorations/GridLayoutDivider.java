/*
 * For each cell, getItemOffsets works out the column from the adapter position and splits each
 * column gap between the neighbouring cells, so that every cell loses the same width. Cells after
 * the first row get the row gap above them. Every item is assumed to fill exactly one span.
 */
package com.zenroza.biosphere.widget.divider.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.widget.divider.CheckUtil;

/**
 * Empty space between the cells of a grid: sideThickness between the columns, thickness between
 * the rows, none around the outside. Built with {@link Builder}.
 */
public class GridLayoutDivider extends RecyclerView.ItemDecoration {

    private final int thickness;
    private final int sideThickness;

    private GridLayoutDivider(Builder builder) {
        thickness = builder.thickness;
        sideThickness = builder.sideThickness;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // An item without an adapter position, such as one being removed, gets no offsets here.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // Any other layout manager is treated as a single column.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        int column = position % spanCount;
        // Each cell gives up the same share of the column gaps, so the cells stay equally wide.
        int left = column * sideThickness / spanCount;
        // Example: 3 columns and a gap of 30 give left/right offsets of 0/20, 10/10 and 20/0;
        // every cell gives up 20, and each gap between cells is 30.
        int right = sideThickness - (column + 1) * sideThickness / spanCount;
        // The first spanCount positions form the top row, which has nothing above it.
        int top = position < spanCount ? 0 : thickness;
        outRect.set(left, top, right, 0);
    }

    public static class Builder {
        private int thickness;
        private int sideThickness;

        /**
         * The space between rows, in pixels.
         */
        public Builder setDividerThickness(int thickness) {
            this.thickness = CheckUtil.ensureNatural(thickness);
            return this;
        }

        /**
         * The space between columns, in pixels.
         */
        public Builder setSideDividerThickness(int sideThickness) {
            this.sideThickness = CheckUtil.ensureNatural(sideThickness);
            return this;
        }

        public GridLayoutDivider build() {
            return new GridLayoutDivider(this);
        }
    }
}
