package com.zenroza.biosphere.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;

/**
 * A comment text that is folded to a few lines, with a "全文" / "收起" switch under it when the
 * text is longer than that. setContent shows a text; setIsExpand folds or unfolds it.
 */
public class ExpandLayout extends LinearLayout {
    private static final int FOLDED_LINES = 4;
    private final TextView contentView;
    private final TextView switchView;
    private boolean isExpand;

    public ExpandLayout(@NonNull Context context) {
        this(context, null);
    }

    public ExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        contentView = new TextView(context);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        contentView.setTextColor(ContextCompat.getColor(context, R.color.color_333333));
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        switchView = new TextView(context);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchView.setTextColor(ContextCompat.getColor(context, R.color.color_3ec75a));
        switchView.setVisibility(GONE);
        switchView.setOnClickListener(v -> setIsExpand(!isExpand));
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setContent(CharSequence content) {
        contentView.setText(content);
        applyState();
        // The line count is known only after the text is laid out at the view's width.
        contentView.post(this::applyState);
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    public void setIsExpand(boolean expand) {
        isExpand = expand;
        applyState();
    }

    public boolean isExpand() {
        return isExpand;
    }

    /**
     * The text view, for callers that set a movement method or spans on it.
     */
    public TextView getContentView() {
        return contentView;
    }

    private void applyState() {
        contentView.setMaxLines(isExpand ? Integer.MAX_VALUE : FOLDED_LINES);
        // Without ellipsizing, the line count is that of the whole text, also while folded.
        if (contentView.getLayout() != null && contentView.getLineCount() > FOLDED_LINES) {
            switchView.setText(isExpand ? "收起" : "全文");
            switchView.setVisibility(VISIBLE);
        } else {
            switchView.setVisibility(GONE);
        }
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        super.setOnClickListener(l);
        contentView.setOnClickListener(l);
    }
}
