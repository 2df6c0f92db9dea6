// Small working replacement for library ShimmerRecyclerViewX (not served): a RecyclerView that can
// show grey placeholder rows while its data loads, and then go back to the real adapter.
package com.mikelau.views.shimmer;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ShimmerRecyclerViewX extends RecyclerView {
    private static final int PLACEHOLDER_COUNT = 10;

    private Adapter<?> actualAdapter;
    private LayoutManager actualLayoutManager;
    private boolean shimmering;

    public ShimmerRecyclerViewX(@NonNull Context context) {
        this(context, null);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShimmerRecyclerViewX(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Swaps in the placeholder rows; the real adapter is kept for hideShimmerAdapter. */
    public void showShimmerAdapter() {
        if (shimmering) return;
        shimmering = true;
        actualLayoutManager = getLayoutManager();
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        // The placeholders are static grey blocks with no shimmer animation, and demo layout or
        // child count attributes are ignored, unlike the library, which animates a shimmer over
        // rows inflated from its demo layout.
        super.setAdapter(new PlaceholderAdapter());
    }

    /** Puts the real adapter and layout manager back. */
    public void hideShimmerAdapter() {
        if (!shimmering) return;
        shimmering = false;
        super.setLayoutManager(actualLayoutManager);
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        actualAdapter = adapter;
        if (!shimmering) {
            super.setAdapter(adapter);
        }
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        actualLayoutManager = layout;
        if (!shimmering) {
            super.setLayoutManager(layout);
        }
    }

    private static class PlaceholderAdapter extends Adapter<ViewHolder> {
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = new View(parent.getContext());
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72, parent.getResources().getDisplayMetrics());
            int margin = height / 8;
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            lp.setMargins(margin * 2, margin, margin * 2, margin);
            row.setLayoutParams(new RecyclerView.LayoutParams(lp));
            row.setBackgroundColor(Color.parseColor("#EEEEEE"));
            return new ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return PLACEHOLDER_COUNT;
        }
    }
}
