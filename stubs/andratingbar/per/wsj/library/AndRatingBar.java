// Small working replacement for library AndRatingBar (not served): Android's RatingBar, reporting
// rating changes through the library's listener.
package per.wsj.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

public class AndRatingBar extends RatingBar {

    public interface OnRatingChangeListener {
        void onRatingChanged(AndRatingBar ratingBar, float rating, boolean fromUser);
    }

    public AndRatingBar(Context context) {
        this(context, null);
    }

    public AndRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.ratingBarStyle);
    }

    public AndRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        if (listener == null) {
            setOnRatingBarChangeListener(null);
        } else {
            setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> listener.onRatingChanged(this, rating, fromUser));
        }
    }
}
