// Small working replacement for library XPopup (not served): a popup whose content sits at the
// bottom, full width, and slides up from below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
    }

    @Override
    protected void animateContentIn(int duration, Runnable end) {
        popupContentView.setAlpha(1f);
        // Not measured yet on the first show: start below the whole screen.
        int from = popupContentView.getHeight() > 0 ? popupContentView.getHeight()
                : getResources().getDisplayMetrics().heightPixels;
        popupContentView.setTranslationY(from);
        popupContentView.animate().translationY(0f).setDuration(duration).withEndAction(end).start();
    }

    @Override
    protected void animateContentOut(int duration, Runnable end) {
        popupContentView.animate().translationY(popupContentView.getHeight()).setDuration(duration)
                .withEndAction(end).start();
    }
}
