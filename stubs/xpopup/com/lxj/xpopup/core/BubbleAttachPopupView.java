// Small working replacement for library XPopup (not served): a popup attached to
// popupInfo.atView, drawn as a bubble whose arrow points at that view. It opens below the view,
// or above it when there is more room above than the content needs below.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class BubbleAttachPopupView extends BasePopupView {
    private final BubbleDrawable bubble = new BubbleDrawable();
    private boolean showUp;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        bubble.arrowWidth = XPopupUtils.dp2px(context, 12);
        bubble.arrowHeight = XPopupUtils.dp2px(context, 8);
        bubble.cornerRadius = XPopupUtils.dp2px(context, 6);
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        bubble.invalidateSelf();
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubble.arrowRadius = radius;
        bubble.invalidateSelf();
        return this;
    }

    @Override
    protected void init() {
        super.init();
        popupContentView.setBackground(bubble);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (popupContentView != null && anchor != null) {
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            int screenH = XPopupUtils.getScreenHeight(getContext());
            int below = screenH - loc[1] - anchor.getHeight() - popupInfo.offsetY;
            int above = loc[1] - popupInfo.offsetY;
            setArrowPadding(false);
            measureChild(popupContentView, widthMeasureSpec, heightMeasureSpec);
            boolean up = popupContentView.getMeasuredHeight() > below && above > below;
            if (up != showUp) setArrowPadding(up);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void setArrowPadding(boolean up) {
        showUp = up;
        bubble.arrowUp = !up;
        popupContentView.setPadding(0, up ? 0 : bubble.arrowHeight, 0, up ? bubble.arrowHeight : 0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (popupContentView == null || anchor == null) return;
        int[] self = new int[2];
        int[] at = new int[2];
        getLocationOnScreen(self);
        anchor.getLocationOnScreen(at);
        int ax = at[0] - self[0], ay = at[1] - self[1];
        int w = popupContentView.getMeasuredWidth(), h = popupContentView.getMeasuredHeight();
        int margin = XPopupUtils.dp2px(getContext(), 4);
        int x = ax + anchor.getWidth() / 2 - w / 2;
        x = Math.max(margin, Math.min(x, getWidth() - w - margin));
        int y = showUp ? ay - h - popupInfo.offsetY : ay + anchor.getHeight() + popupInfo.offsetY;
        popupContentView.layout(x, y, x + w, y + h);
        bubble.arrowCenterX = ax + anchor.getWidth() / 2f - x;
        bubble.invalidateSelf();
    }

    @Override
    protected FrameLayout.LayoutParams createContentLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void animateContentIn(int duration, Runnable end) {
        popupContentView.setAlpha(0f);
        popupContentView.setScaleX(0.9f);
        popupContentView.setScaleY(0.9f);
        popupContentView.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(duration).withEndAction(end).start();
    }

    /** Rounded box with a triangular arrow on its top (arrowUp) or bottom edge. */
    private static class BubbleDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        int arrowWidth, arrowHeight, arrowRadius, cornerRadius;
        float arrowCenterX = -1;
        boolean arrowUp = true;

        BubbleDrawable() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Rect b = getBounds();
            RectF box = new RectF(b.left, b.top + (arrowUp ? arrowHeight : 0), b.right,
                    b.bottom - (arrowUp ? 0 : arrowHeight));
            path.reset();
            path.addRoundRect(box, cornerRadius, cornerRadius, Path.Direction.CW);
            float cx = arrowCenterX < 0 ? b.exactCenterX() : b.left + arrowCenterX;
            float half = arrowWidth / 2f;
            cx = Math.max(box.left + cornerRadius + half, Math.min(cx, box.right - cornerRadius - half));
            Path arrow = new Path();
            float base = arrowUp ? box.top : box.bottom;
            float tip = arrowUp ? b.top : b.bottom;
            arrow.moveTo(cx - half, base);
            if (arrowRadius > 0) {
                float dir = arrowUp ? 1 : -1;
                float r = Math.min(arrowRadius, arrowHeight);
                arrow.lineTo(cx - half * r / Math.max(1, arrowHeight), tip + dir * r);
                arrow.quadTo(cx, tip, cx + half * r / Math.max(1, arrowHeight), tip + dir * r);
            } else {
                arrow.lineTo(cx, tip);
            }
            arrow.lineTo(cx + half, base);
            arrow.close();
            path.op(arrow, Path.Op.UNION);
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
