/*
 * Keeps the full text in mContent and rebuilds what is shown in render, which measures the text
 * with StaticLayout at the current width. render picks the plain text, the cut text with an expand
 * toggle, or the full text with a collapse toggle. It runs on setContent, on a toggle tap, and
 * after a width change; the toggles are clickable spans, which the link movement method set in the
 * constructor lets receive taps.
 */
package com.zenroza.expandabletextview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.zenroza.biosphere.R;

/**
 * A TextView that shows its content cut to a few lines (2 unless etv_maxCollapsedLines says
 * otherwise) ending in "... 展开", and the whole content ending in "收起" once expanded. Tapping
 * the toggle expands or collapses it, unless the listener was set with needRealExpandOrContract
 * false, and tells the listener which toggle was tapped. Content that fits stays as it is.
 */
public class ExpandableTextView extends AppCompatTextView {

    public enum StatusType {
        /** The expand toggle was tapped (or the text is expanded). */
        STATUS_EXPAND,
        /** The collapse toggle was tapped (or the text is collapsed). */
        STATUS_CONTRACT
    }

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    /**
     * A horizontal ellipsis and a space, placed between the cut text and the expand label.
     */
    private static final String ELLIPSIS = "\u2026 ";

    private int mLimitLines;
    private String mExpandText;
    private String mContractText;
    private int mToggleColor;

    /**
     * The full text; what getText returns may be a cut copy with a toggle appended.
     */
    private CharSequence mContent = "";
    private StatusType mStatus = StatusType.STATUS_CONTRACT;
    private boolean mNeedRealExpandOrContract = true;
    private OnExpandOrContractClickListener mListener;
    /**
     * View width at the last render, used to skip rendering again for size changes that alter only
     * the height.
     */
    private int mLaidOutWidth;

    public ExpandableTextView(@NonNull Context context) {
        this(context, null);
    }

    public ExpandableTextView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView, defStyleAttr, 0);
        // Clamped so that at least one line is kept; a value of 0 or below becomes 1.
        mLimitLines = Math.max(1, a.getInt(R.styleable.ExpandableTextView_etv_maxCollapsedLines, 2));
        mExpandText = a.getString(R.styleable.ExpandableTextView_etv_expandText);
        mContractText = a.getString(R.styleable.ExpandableTextView_etv_contractText);
        mToggleColor = a.getColor(R.styleable.ExpandableTextView_etv_toggleColor,
                ContextCompat.getColor(context, R.color.expandable_text_toggle));
        a.recycle();
        // The toggle labels fall back to string resources when the layout sets none.
        if (mExpandText == null) mExpandText = context.getString(R.string.expandable_text_expand);
        if (mContractText == null) mContractText = context.getString(R.string.expandable_text_contract);
        // Needed for the clickable spans to react to taps.
        setMovementMethod(LinkMovementMethod.getInstance());
        setHighlightColor(Color.TRANSPARENT);
        // Read after super, which applies the layout's text, and after the field initialisers,
        // which would otherwise have reset mContent to empty.
        CharSequence initial = getText();
        if (!TextUtils.isEmpty(initial)) {
            mContent = initial;
        }
    }

    /** Shows new content, collapsed. */
    public void setContent(String content) {
        mContent = content == null ? "" : content;
        mStatus = StatusType.STATUS_CONTRACT;
        render();
    }

    /**
     * Sets who is told of taps on the toggle. With needRealExpandOrContract false, a tap only tells
     * the listener and the text stays as it is.
     */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
                                                 boolean needRealExpandOrContract) {
        mListener = listener;
        mNeedRealExpandOrContract = needRealExpandOrContract;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Posted rather than called directly, so render runs after the current layout pass.
        if (w != mLaidOutWidth) {
            // The cut depends on the width, so it is redone once the width is known.
            post(this::render);
        }
    }

    private void render() {
        // Width available to the text: the view width minus its compound paddings, which include
        // any compound drawables.
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        mLaidOutWidth = getWidth();
        // Before the first layout the width is 0 and the full content is shown uncut;
        // onSizeChanged renders again once a width exists.
        if (width <= 0 || TextUtils.isEmpty(mContent)) {
            setText(mContent);
            return;
        }
        // Text that fits within the limit gets no toggle in either state.
        if (makeLayout(mContent, width).getLineCount() <= mLimitLines) {
            setText(mContent);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (mStatus == StatusType.STATUS_EXPAND) {
            text.append(mContent).append(" ");
            appendToggle(text, mContractText, StatusType.STATUS_CONTRACT);
        } else {
            Layout layout = makeLayout(mContent, width);
            // Character index just past the last allowed line; with a limit of 2, the end of the
            // second line.
            int end = layout.getLineEnd(mLimitLines - 1);
            String suffix = ELLIPSIS + mExpandText;
            // Shortens the kept part until it and the toggle fit in the collapsed lines.
            while (end > 0 && makeLayout(trimEnd(mContent.subSequence(0, end)) + suffix, width).getLineCount() > mLimitLines) {
                end--;
            }
            // Same trim as in the loop, so the shown text matches what was measured.
            text.append(trimEnd(mContent.subSequence(0, end))).append(ELLIPSIS);
            appendToggle(text, mExpandText, StatusType.STATUS_EXPAND);
        }
        setText(text);
    }

    /**
     * Only spaces and newlines are removed; other whitespace such as tabs stays.
     */
    private static CharSequence trimEnd(CharSequence s) {
        int end = s.length();
        while (end > 0 && (s.charAt(end - 1) == '\n' || s.charAt(end - 1) == ' ')) {
            end--;
        }
        return s.subSequence(0, end);
    }

    private void appendToggle(SpannableStringBuilder text, String label, StatusType type) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The span's type becomes the new state, and render rebuilds the text with the
                // opposite toggle.
                if (mNeedRealExpandOrContract) {
                    mStatus = type;
                    render();
                }
                // Called with the tapped toggle's type whether or not the text changed.
                if (mListener != null) {
                    mListener.onClick(type);
                }
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(mToggleColor);
                // The toggle is drawn in the toggle colour, without the underline a clickable span
                // gets by default.
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @SuppressWarnings("deprecation")
    private StaticLayout makeLayout(CharSequence text, int width) {
        // Measures with the view's own paint and line spacing, so line counts match what the view
        // will draw.
        return new StaticLayout(text, getPaint(), width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), getIncludeFontPadding());
    }
}
