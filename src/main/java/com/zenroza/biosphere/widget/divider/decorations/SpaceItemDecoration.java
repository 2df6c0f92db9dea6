/*
 * Gives grid items spacing offsets from a map keyed by the four side constants, taking the column
 * as the adapter position modulo spanCount. With includeEdge, the left and right gaps are spread
 * across the columns so the outer edges get space too. Without it, space goes only between columns
 * and between rows. A key missing from the map leaves that side untouched.
 */
package com.zenroza.biosphere.widget.divider.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;

/**
 * 一个用于为条目实现间距的默认RecyclerView.ItemDecoration类。
 * 如果方便，您可以创建自己的ItemDecorations。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    /**
     * The constructor keeps the caller's map itself, so later changes to it affect the offsets.
     */
    private final HashMap<String, Integer> spaceValue;
    private final boolean includeEdge;
    public static final String LEFT_SPACE = "left_space";
    public static final String RIGHT_SPACE = "right_space";
    public static final String TOP_SPACE = "top_space";
    public static final String BOTTOM_SPACE = "bottom_space";

    /**
     * 第一个参数:spanCount 网格布局列数
     * 第二个参数:哈希图键是常数值，如SpaceItemDecoration.LEFT_SPACE、RIGHT_SPACE、TOP_SPACE、BOTTOM_SPACE，值是需要的间距。如果你不想要特定的间距，就不要把它们放进哈希图。
     * 第三个参数:includeEdge 边缘是否包含左，右间距
     */
    public SpaceItemDecoration(int spanCount, HashMap<String, Integer> spaceValue, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spaceValue = spaceValue;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);

        // The column comes only from the position, so each item counts as one span.
        int column = position % spanCount;

        Integer leftSpace = spaceValue.get(LEFT_SPACE);

        if (includeEdge) {
            if (leftSpace != null) {
                // The left gap shrinks by column: leftSpace=30, spanCount=3 gives 30, 20 and 10.
                outRect.left = leftSpace - leftSpace * column / spanCount;
            }
            Integer rightSpace = spaceValue.get(RIGHT_SPACE);
            if (rightSpace != null) {
                // The right gap grows by column: 10, 20 and 30 for rightSpace=30. Column 0's right
                // 10 plus column 1's left 20 gives a 30 gap between them.
                outRect.right = (1 + column) * rightSpace / spanCount;
            }
            // Only the first row gets top space. Later rows are separated by the bottom space that
            // every item gets.
            if (position < spanCount) {
                // top edge
                Integer topSpace = spaceValue.get(TOP_SPACE);
                if (topSpace != null) {
                    outRect.top = topSpace;
                }
            }
            Integer bottomSpace = spaceValue.get(BOTTOM_SPACE);
            if (bottomSpace != null) {
                outRect.bottom = bottomSpace;
            }
        } else {
            if (leftSpace != null) {
                if (column != 0) {
                    outRect.left = leftSpace;
                } else {
                    // Column 0 gets no side space, but this reset happens only when LEFT_SPACE is
                    // in the map.
                    outRect.left = 0;
                    outRect.right = 0;
                }
            }
            // Top space only separates rows, so the first row is skipped.
            if (position >= spanCount) {
                Integer topSpace = spaceValue.get(TOP_SPACE);
                if (topSpace != null) {
                    outRect.top = topSpace;
                }
            }

        }
    }
}
