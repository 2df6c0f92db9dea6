// Small working replacement for library NineGridImageView (not served): lays out up to 9 images in
// a grid (one image alone spans the full width at 2:1 at most, four go 2 by 2, others 3 a row),
// lets the adapter load each one and reports taps on a cell.
package com.jaeger.ninegridimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class NineGridImageView<T> extends ViewGroup {
    private static final int MAX_SIZE = 9;

    private final int gap;
    private NineGridImageViewAdapter<T> adapter;
    private ItemImageClickListener<T> itemImageClickListener;
    private final List<T> imagesData = new ArrayList<>();
    private int columns = 1;
    private int rows = 0;
    private int cellSize = 0;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NineGridImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The gap is fixed at 4dp, and the layout's attributes only go to ViewGroup; the library
        // reads imgGap, showStyle, singleImgSize and maxSize from them.
        gap = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setItemImageClickListener(ItemImageClickListener<T> listener) {
        this.itemImageClickListener = listener;
    }

    /** Shows the given images (at most 9); an empty or null list hides the grid's cells. */
    public void setImagesData(List<T> data) {
        imagesData.clear();
        if (data != null) {
            imagesData.addAll(data.subList(0, Math.min(MAX_SIZE, data.size())));
        }
        int count = imagesData.size();
        columns = count == 1 ? 1 : (count == 2 || count == 4 ? 2 : 3);
        rows = count == 0 ? 0 : (count + columns - 1) / columns;
        // Reuse the cells already there, add what is missing and drop the rest.
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < count; i++) {
            ImageView imageView;
            if (i < getChildCount()) {
                imageView = (ImageView) getChildAt(i);
            } else {
                imageView = adapter != null ? adapter.generateImageView(getContext()) : new ImageView(getContext());
                final int index = i;
                imageView.setOnClickListener(v -> {
                    if (itemImageClickListener != null) {
                        itemImageClickListener.onItemImageClick(getContext(), (ImageView) v, index, imagesData);
                    }
                });
                addView(imageView, generateDefaultLayoutParams());
            }
            if (adapter != null) {
                adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
            }
        }
        requestLayout();
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        int available = width - getPaddingLeft() - getPaddingRight();
        int height = 0;
        if (rows > 0) {
            // Cells are square and sized for three a row, so 2-column grids keep the same cells;
            // a single image takes the full width.
            cellSize = imagesData.size() == 1 ? available : (available - gap * 2) / 3;
            int cellHeight = imagesData.size() == 1 ? available / 2 : cellSize;
            int spec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
            int heightSpec = MeasureSpec.makeMeasureSpec(cellHeight, MeasureSpec.EXACTLY);
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).measure(spec, heightSpec);
            }
            height = cellHeight * rows + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int row = i / columns;
            int column = i % columns;
            int left = getPaddingLeft() + column * (child.getMeasuredWidth() + gap);
            int top = getPaddingTop() + row * (child.getMeasuredHeight() + gap);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }
}
