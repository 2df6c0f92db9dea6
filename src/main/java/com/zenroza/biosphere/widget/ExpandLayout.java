/*
 * Stacks a text view above a toggle link. One flag, isExpand, sets the text's line limit and the
 * link's label, and apply pushes it to both views after every change. Whether the link is shown is
 * only decided after the text has been laid out, so it updates a frame after the text does.
 */
package com.zenroza.biosphere.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A text (a question's remark, a comment, a reply) shown folded to {@link #COLLAPSED_LINES} lines
 * with a "展开" link under it when it is longer; the link unfolds it and then reads "收起".
 * setContent keeps the current folded or unfolded state; setIsExpand and expand set it.
 */
public class ExpandLayout extends LinearLayout {

    public static final int COLLAPSED_LINES = 4;

    private final TextView contentView;
    private final TextView toggleView;
    /**
     * False until changed, so a new layout starts folded.
     */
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
        contentView.setTextColor(Color.parseColor("#333333"));
        // Folded text ends in an ellipsis, which apply also uses to detect that text was cut off.
        contentView.setEllipsize(TextUtils.TruncateAt.END);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        toggleView = new TextView(context);
        toggleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        toggleView.setTextColor(Color.parseColor("#2b98fa"));
        toggleView.setVisibility(GONE);
        // Tapping the link flips the state and applies it again.
        toggleView.setOnClickListener(v -> setIsExpand(!isExpand));
        addView(toggleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Sets the folded limit and hides the link, since there is no text yet.
        apply();
    }

    /**
     * A content with clickable spans (a reply's user name) gets them answering taps.
     */
    public void setContent(CharSequence content) {
        contentView.setText(content);
        if (content instanceof android.text.Spanned && ((android.text.Spanned) content)
                .getSpans(0, content.length(), android.text.style.ClickableSpan.class).length > 0) {
            contentView.setMovementMethod(com.zenroza.biosphere.utils.ClickableMovementMethod.getInstance());
        }
        // The state is kept across calls: new content set while unfolded appears unfolded.
        apply();
    }

    public CharSequence getContent() {
        return contentView.getText();
    }

    public void setIsExpand(boolean isExpand) {
        this.isExpand = isExpand;
        apply();
    }

    public boolean isExpand() {
        return isExpand;
    }

    public void expand() {
        setIsExpand(true);
    }

    public void collapse() {
        setIsExpand(false);
    }

    private void apply() {
        // When unfolded, any number of lines is allowed.
        contentView.setMaxLines(isExpand ? Integer.MAX_VALUE : COLLAPSED_LINES);
        toggleView.setText(isExpand ? "收起" : "展开");
        // Whether the text is longer than the folded lines is known once it has been laid out.
        contentView.post(() -> {
            android.text.Layout layout = contentView.getLayout();
            // Folded, a 7-line text lays out as 4 lines with the last one ellipsized; unfolded, it
            // lays out as 7 lines, more than 4. Either way the link shows. A text of exactly 4
            // lines meets neither test, as does text not yet laid out, so the link stays hidden.
            boolean longer = layout != null && layout.getLineCount() > 0 && (layout.getLineCount() > COLLAPSED_LINES
                    || layout.getEllipsisCount(layout.getLineCount() - 1) > 0);
            toggleView.setVisibility(longer ? VISIBLE : GONE);
        });
    }
}
