/*
 * Adds nothing to RecyclerView: each constructor passes straight to the matching parent one, so it
 * measures, scrolls and handles touches exactly like a plain RecyclerView.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The file list nested in a works, collect or like row; its adapter sets it up and hands its touches
 * on to the row.
 */
public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public MyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
