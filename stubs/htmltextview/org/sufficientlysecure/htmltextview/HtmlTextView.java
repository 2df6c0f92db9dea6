// Small working replacement for library html-textview (not served): a TextView that shows HTML
// through the platform's Html.fromHtml, with images from the given ImageGetter and tappable links.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

public class HtmlTextView extends AppCompatTextView {
    public HtmlTextView(Context context) {
        super(context);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HtmlTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** null html shows nothing. */
    public void setHtml(@Nullable String html, @Nullable Html.ImageGetter imageGetter) {
        // Tags are handled only as the platform's Html.fromHtml handles them, with no tag handler;
        // the library's HtmlTextView adds its own handling for lists, code and tables.
        setText(html == null ? "" : Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, imageGetter, null));
        setMovementMethod(LinkMovementMethod.getInstance());
    }
}
