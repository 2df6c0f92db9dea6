/*
 * Gives RecyclerView items horizontal offsets in repeating groups of 2*columns-1 adapter
 * positions. The first four positions of each group use the constructor's width, and the rest
 * split the parent's measured width around three items.
 */
package com.zenroza.biosphere.widget.divider.decorations;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RewardItemDecoration extends RecyclerView.ItemDecoration {

    private final int columns;
    private final int width;
    private final int itemWidth;

    public RewardItemDecoration(int columns,int width,int itemWidth) {
        this.columns = columns;
        this.width=width;
        this.itemWidth=itemWidth;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int itemPosition = parent.getChildAdapterPosition(view); //view在parent中的位置
        int index = itemPosition % (columns + columns-1);
        if(index<4){ //前4项：按所在列均分剩余宽度作为左间距
            // The division runs before the multiply: width=1000, itemWidth=300, columns=3 gives
            // 100/6=16, so the left offsets are 0, 16 and 32.
            outRect.left=(width-itemWidth*columns)/((columns-1)*columns)*(index%columns);
        }else {  //其余项：按3列等分父控件剩余宽度
            // The leftover width becomes four equal gaps for three items: parent 1000, itemWidth
            // 300 gives 25.
            outRect.left=(parent.getWidth()-itemWidth*3)/4;
            if(index==6){
                outRect.right=(parent.getWidth()-itemWidth*3)/4;
            }

        }
    }


}
