// Small working replacement for emoji2-views (not served): a TextView that shows EmojiCompat emoji
// through emoji2-views-helper's EmojiTextViewHelper (plain text while EmojiCompat is not loaded).
package androidx.emoji2.widget;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.emoji2.viewsintegration.EmojiTextViewHelper;

public class EmojiTextView extends TextView {
    private EmojiTextViewHelper helper;
    private boolean initialized;

    public EmojiTextView(Context context) {
        super(context);
        init();
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (!initialized) {
            initialized = true;
            getHelper().updateTransformationMethod();
        }
    }

    // TextView's constructor calls the overrides below before this class's fields are set.
    private EmojiTextViewHelper getHelper() {
        if (helper == null) helper = new EmojiTextViewHelper(this);
        return helper;
    }

    @Override
    public void setFilters(InputFilter[] filters) {
        super.setFilters(getHelper().getFilters(filters));
    }

    @Override
    public void setAllCaps(boolean allCaps) {
        super.setAllCaps(allCaps);
        getHelper().setAllCaps(allCaps);
    }
}
