// Small working replacement for library XPopup (not served): the base of every popup. The popup is
// a full-size overlay (shadow, outside touches, back key) holding the content that the subclass
// inflates from getImplLayoutId(). It shows as a view in the activity's decor view (view mode) or
// in a full-screen Dialog, animates in and out, follows the keyboard and system bars through
// window insets, and dismisses itself.
package com.lxj.xpopup.core;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.lxj.xpopup.util.KeyboardUtils;

public abstract class BasePopupView extends FrameLayout {
    private static final int SHADOW_COLOR = 0x7F000000;
    private static final int DISMISSED = 0, SHOWING = 1, SHOWN = 2, DISMISSING = 3;

    public PopupInfo popupInfo;
    protected final Handler handler = new Handler(Looper.getMainLooper());

    /** Holds the inflated layout; subclasses place and animate it. */
    protected FrameLayout popupContentView;
    private boolean created;
    private int status = DISMISSED;
    private Dialog dialog;
    private OnBackPressedCallback backCallback;
    private Runnable afterDismiss;
    private ValueAnimator shadowAnimator;
    private float shadowFraction;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setFocusableInTouchMode(true);
        setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && isShow()) {
                return handleBackPressed();
            }
            return false;
        });
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            PopupInfo info = info();
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            Insets ime = insets.getInsets(WindowInsetsCompat.Type.ime());
            int bottom = info.hasNavigationBar ? bars.bottom : 0;
            if (info.moveUpToKeyboard) bottom = Math.max(bottom, ime.bottom);
            setPadding(bars.left, info.hasStatusBar ? bars.top : 0, bars.right, bottom);
            return insets;
        });
    }

    /** The layout the popup shows; 0 when the subclass builds its content in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Upper bound of the content height in px; 0 or less means no bound. */
    protected int getMaxHeight() {
        return 0;
    }

    /** Upper bound of the content width in px; 0 or less means no bound. */
    protected int getMaxWidth() {
        return 0;
    }

    /** Builds the content once: inflates the layout, then calls onCreate(). */
    protected void init() {
        popupContentView = new MaxSizeFrame(getContext());
        popupContentView.setClickable(true);
        int layoutId = getImplLayoutId();
        if (layoutId != 0) {
            LayoutInflater.from(getContext()).inflate(layoutId, popupContentView, true);
        }
        addView(popupContentView, createContentLayoutParams());
        onCreate();
        if (info().xPopupCallback != null) info().xPopupCallback.onCreated(this);
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Return true to keep the popup open on back; false lets it dismiss. */
    protected boolean onBackPressed() {
        return false;
    }

    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Animation of the content when the popup opens; end must run once it has finished. */
    protected void animateContentIn(int duration, Runnable end) {
        popupContentView.setAlpha(0f);
        popupContentView.animate().alpha(1f).setDuration(duration).withEndAction(end).start();
    }

    protected void animateContentOut(int duration, Runnable end) {
        popupContentView.animate().alpha(0f).setDuration(duration).withEndAction(end).start();
    }

    public BasePopupView show() {
        if (status == SHOWING || status == SHOWN) return this;
        if (status == DISMISSING) {
            popupContentView.animate().cancel();
            finishDismiss();
        }
        if (!created) {
            created = true;
            init();
        }
        Activity activity = findActivity(getContext());
        if (activity != null && (activity.isFinishing() || activity.isDestroyed())) return this;
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        status = SHOWING;
        if (info().isViewMode && activity != null) {
            ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
            decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (activity instanceof ComponentActivity) {
                backCallback = new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        handleBackPressed();
                    }
                };
                ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback((ComponentActivity) activity, backCallback);
            }
        } else {
            dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar) {
                @Override
                public void onBackPressed() {
                    handleBackPressed();
                }
            };
            dialog.setCancelable(false);
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                WindowCompat.setDecorFitsSystemWindows(window, false);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }
            dialog.show();
        }
        requestFocus();
        ViewCompat.requestApplyInsets(this);
        animateShadow(true);
        animateContentIn(info().animationDuration, () -> {
            if (status != SHOWING) return;
            status = SHOWN;
            onShow();
            if (info().xPopupCallback != null) info().xPopupCallback.onShow(this);
            if (info().autoOpenSoftInput) {
                EditText editText = info().autoFocusEditText ? findEditText(popupContentView) : null;
                if (editText != null) KeyboardUtils.showSoftInput(editText);
            }
        });
        return this;
    }

    public void dismiss() {
        if (status == DISMISSED || status == DISMISSING) return;
        status = DISMISSING;
        popupContentView.animate().cancel();
        View focus = findFocus();
        KeyboardUtils.hideSoftInput(focus != null ? focus : this);
        animateShadow(false);
        animateContentOut(info().animationDuration, this::finishDismiss);
    }

    /** Dismisses, then runs the action once the popup has gone. */
    public void dismissWith(Runnable runnable) {
        if (status == DISMISSED) {
            if (runnable != null) runnable.run();
            return;
        }
        afterDismiss = runnable;
        dismiss();
    }

    /**
     * Takes the popup down at once, without the out-animation, and frees its content, so that a
     * popup kept for reuse can be let go when its host closes.
     */
    public void destroy() {
        if (status != DISMISSED) {
            status = DISMISSING;
            if (popupContentView != null) popupContentView.animate().cancel();
            if (shadowAnimator != null) shadowAnimator.cancel();
            finishDismiss();
        }
        removeAllViews();
        popupContentView = null;
        created = false;
    }

    public boolean isShow() {
        return status == SHOWING || status == SHOWN;
    }

    public boolean isDismiss() {
        return status == DISMISSED;
    }

    private void finishDismiss() {
        if (status != DISMISSING) return;
        status = DISMISSED;
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        onDismiss();
        if (info().xPopupCallback != null) info().xPopupCallback.onDismiss(this);
        if (info().isDestroyOnDismiss) {
            removeAllViews();
            popupContentView = null;
            created = false;
        }
        Runnable r = afterDismiss;
        afterDismiss = null;
        if (r != null) r.run();
    }

    private boolean handleBackPressed() {
        if (info().xPopupCallback != null && info().xPopupCallback.onBackPressed(this)) return true;
        if (onBackPressed()) return true;
        // With the keyboard open, a back press here still dismisses at once. XPopup's popup would
        // first only close the keyboard and stay open.
        if (info().dismissOnBackPressed) dismiss();
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that reach the overlay fell outside the content.
        if (event.getAction() == MotionEvent.ACTION_UP && isShow() && info().dismissOnTouchOutside) {
            // An outside tap likewise dismisses at once here. XPopup's popup would first only
            // close the keyboard when it is showing.
            dismiss();
        }
        return true;
    }

    private void animateShadow(boolean in) {
        if (!info().hasShadowBg) {
            setBackgroundColor(Color.TRANSPARENT);
            return;
        }
        if (shadowAnimator != null) shadowAnimator.cancel();
        shadowAnimator = ValueAnimator.ofFloat(shadowFraction, in ? 1f : 0f);
        shadowAnimator.setDuration(info().animationDuration);
        shadowAnimator.addUpdateListener(a -> {
            shadowFraction = (float) a.getAnimatedValue();
            int alpha = (int) (Color.alpha(SHADOW_COLOR) * shadowFraction);
            setBackgroundColor(Color.argb(alpha, 0, 0, 0));
        });
        shadowAnimator.start();
    }

    PopupInfo info() {
        if (popupInfo == null) popupInfo = new PopupInfo();
        return popupInfo;
    }

    private static EditText findEditText(View view) {
        if (view instanceof EditText && view.getVisibility() == VISIBLE) return (EditText) view;
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText e = findEditText(g.getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Content frame that keeps within getMaxWidth()/getMaxHeight(). */
    private class MaxSizeFrame extends FrameLayout {
        MaxSizeFrame(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(cap(widthMeasureSpec, getMaxWidth()), cap(heightMeasureSpec, getMaxHeight()));
        }

        private int cap(int spec, int max) {
            if (max <= 0) return spec;
            int mode = MeasureSpec.getMode(spec);
            int size = MeasureSpec.getSize(spec);
            if (mode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
            return MeasureSpec.makeMeasureSpec(Math.min(size, max), mode);
        }
    }
}
