/*
 * Popup windows hosted by an activity build on this base. The constructor sizes the window from a
 * numeric fill type and then calls the bindView and initData hooks, which subclasses override to
 * build their content and wire up clicks. Showing through showAtLocation, and so through both
 * showAtCenter variants, dims the owning activity's window to alpha 0.7, and dismiss sets it back
 * to 1. The activity window's attributes are therefore state shared between showing and
 * dismissing.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.zenroza.biosphere.utils.CommonUtil;

import butterknife.ButterKnife;

public abstract class BasePopup extends PopupWindow {

    /**
     * Size code passed in by the subclass constructor; only setFillType reads it, during
     * construction, so it fixes the popup's size for its lifetime.
     */
    private int fillType;  // 使用的填充类型
    protected final Activity mActivity;

    /** 默认宽度铺满、高度自适应 */
    public BasePopup(Activity activity) {
        this(activity, 1);
    }

    /**
     * Steps run in a fixed order: size first, then bindView, then initData, so initData can rely
     * on the views bindView created. Because these overrides run inside the super constructor,
     * subclass constructor arguments are not stored yet. Any subclass field given an initializer
     * would also be reset after bindView assigned it, which is why subclass binding fields are
     * declared without one.
     */
    public BasePopup(Activity activity, int type) {
        this.mActivity = activity;
        this.fillType = type;
        setFillType();
        bindView();
        initData();
    }

    /** 初始化数据 */
    protected void initData() {

    }

    /** 设置弹窗大小 */
    private void setFillType() {
        // Focusable is set for every fill type before sizing, so the popup takes input focus when
        // shown.
        setFocusable(true);
        switch (this.fillType) {
            case 0: {
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
                break;
            }
            case 1: {
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            }
            // Width is 80% of the window width in portrait and 80% of the window height in
            // landscape, using integer math: a 1080-pixel dimension gives 1080*8/10 = 864.
            case 2: {
                if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setWidth(CommonUtil.getCompatWindowWidth(mActivity) * 8 / 10);
                } else {
                    setWidth(CommonUtil.getCompatWindowHeight(mActivity) * 8 / 10);
                }
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            }
            // Fixed box of 80% window width by 70% window height, for example 1080x1920 gives
            // 864x1344.
            case 3: {
                setWidth(CommonUtil.getCompatWindowWidth(mActivity) * 8 / 10);
                setHeight(CommonUtil.getCompatWindowHeight(mActivity) * 7 / 10);
                break;
            }
            // Same orientation rule as type 2 but at 70%: 1080 gives 756.
            case 4: {
                if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                    setWidth(CommonUtil.getCompatWindowWidth(mActivity) * 7 / 10);
                } else {
                    setWidth(CommonUtil.getCompatWindowHeight(mActivity) * 7 / 10);
                }
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            }
            case 5: {
                setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
            }
            case 6: {
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(CommonUtil.getCompatWindowHeight(mActivity) * 6 / 10);
                break;
            }
            // Unknown codes fall back to the same size as type 1: full width, height wrapping the
            // content.
            default:
                setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
                setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
                break;
        }

        setTouchable();
    }

    /**
     * Hook called at the end of sizing; subclasses can override it to change outside-touch
     * handling.
     */
    protected void setTouchable() {
        setOutsideTouchable(false);
    }

    /**
     * 绑定视图. The default inflates getLayoutId() as the content and binds its ButterKnife views (the
     * older popups); a popup that builds its own content overrides this.
     */
    protected void bindView() {
        // Inflated with a null root, so the layout is attached only through setContentView;
        // ButterKnife then binds the annotated fields of this popup to that view.
        View view = LayoutInflater.from(mActivity).inflate(getLayoutId(), null);
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    /** The layout that the default bindView inflates. */
    protected int getLayoutId() {
        return 0;
    }

    /**
     * The dim is applied after the popup is shown and stays until dismiss runs; showAsDropDown is
     * not covered here, so subclasses that use it dim on their own.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int offsetX, int offsetY) {
        super.showAtLocation(parent, gravity, offsetX, offsetY);
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // 设置背景半透明
        layoutParams.alpha = 0.7f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    /**
     * Restores full opacity whatever way the popup closes, including the dismiss calls inside
     * subclass click handlers.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        WindowManager.LayoutParams layoutParams = mActivity.getWindow().getAttributes();
        // 恢复背景不透明
        layoutParams.alpha = 1f;
        mActivity.getWindow().setAttributes(layoutParams);
    }

    public void showAtCenter() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Posting delays the show until the view's message queue runs it, which lets this be called
     * before the view is attached; a null view shows nothing.
     */
    public void showAtCenter(View view) {
        if (view != null) {
            view.post(() -> showAtLocation(view, Gravity.CENTER, 0, 0));
        }
    }

}
