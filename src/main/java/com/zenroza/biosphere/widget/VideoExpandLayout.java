/*
 * Inflates its layout into itself and keeps one flag, expanded. A click on the row flips the flag
 * and sets the line limit, the row's label and the arrow's rotation from it together, so the three
 * always agree.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenroza.biosphere.databinding.LayoutVideoExpandBinding;

/**
 * Title and remark block of a feed video that folds to two lines; tapping the "展开" row unfolds
 * the whole text and tapping it again ("收起") folds it back.
 */
public class VideoExpandLayout extends FrameLayout {

    private static final int FOLDED_LINES = 2;
    private final LayoutVideoExpandBinding binding;
    private boolean expanded;

    public VideoExpandLayout(@NonNull Context context) {
        this(context, null);
    }

    public VideoExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VideoExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutVideoExpandBinding.inflate(LayoutInflater.from(context), this, true);
        // Starts folded, matching expanded being false.
        binding.expandContentTv.setMaxLines(FOLDED_LINES);
        binding.expandLl.setOnClickListener(v -> {
            expanded = !expanded;
            // Integer.MAX_VALUE lifts the line limit so the whole text shows.
            binding.expandContentTv.setMaxLines(expanded ? Integer.MAX_VALUE : FOLDED_LINES);
            binding.expandTv.setText(expanded ? "收起" : "展开");
            // A half turn points the arrow the other way while the text is unfolded.
            binding.expandIv.setRotation(expanded ? 180 : 0);
        });
    }
}
