/*
 * Root of every screen: it fixes the order of set-up in onCreate and gives subclasses helpers for
 * the shared title bar and for toasts. The title helpers look views up by id in the current
 * content, so they work only after bindView, and they do nothing on layouts without the bar.
 * ButterKnife state made in bindView is released in onDestroy.
 */
package com.zenroza.base.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.zenroza.base.R;
import com.zenroza.base.dao.factory.RetrofitFactory;
import com.zenroza.commoncore.utils.ToastUtils;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 基础Activity
 * onCreate puts the screen together in this order: bindView (the layout), initActionBar (the
 * status bar), initView (the screen's own set-up). A screen either overrides bindView and sets a
 * ViewBinding root as content, or returns its layout from getLayoutId, which bindView then sets
 * and binds with ButterKnife. The activity is also the RxLifecycle provider that presenters bind
 * their requests to.
 */
public abstract class BasicsActivity extends RxAppCompatActivity {

    /**
     * This activity, typed for the presenters and pops built from it. Set at construction, so it
     * is already there when a subclass builds its presenter before onCreate.
     */
    public BasicsActivity context = this;

    /**
     * Set only by the default bindView; it stays null for ViewBinding screens, which onDestroy
     * allows for.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Gives RetrofitFactory the application context, so the requests of presenters that call
        // getInstance() without one also carry the user's token.
        RetrofitFactory.getInstance(this);
        // bindView must come first, because initActionBar, initView and the title helpers they
        // call need the content view in place.
        bindView();
        initActionBar();
        initView();
    }

    /**
     * Sets the content view. The default inflates getLayoutId() and binds its ButterKnife views;
     * ViewBinding screens override this.
     */
    protected void bindView() {
        int layoutId = getLayoutId();
        // With 0, nothing is set here, so a subclass that neither overrides bindView nor returns a
        // layout shows no content.
        if (layoutId != 0) {
            setContentView(layoutId);
            // Binding must follow setContentView, because ButterKnife finds the views for its
            // fields in the content just set.
            unbinder = ButterKnife.bind(this);
        }
    }

    /**
     * The layout that the default bindView sets; 0 means the screen sets its own.
     */
    public int getLayoutId() {
        return 0;
    }

    /**
     * A white status bar with dark icons, the content kept below it. Screens that draw under the
     * status bar override this with an empty body.
     */
    protected void initActionBar() {
        ImmersionBar.with(this)
                .statusBarColorInt(Color.WHITE)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .init();
    }

    /**
     * Runs once per onCreate, after the layout and status bar are ready; this is the place for
     * listeners and first requests.
     */
    public abstract void initView();

    /**
     * Sets the text of the common title bar and makes its back area close the screen. Does
     * nothing on a layout without the title bar.
     */
    protected void initTitle(String title) {
        TextView centerTitle = findViewById(R.id.center_title);
        if (centerTitle != null) {
            centerTitle.setText(title);
        }
        View back = findViewById(R.id.rl_back);
        if (back != null) {
            // Goes through onBackPressed rather than finish, so a screen that overrides back
            // handling keeps that handling for the title bar too.
            back.setOnClickListener(v -> onBackPressed());
        }
    }

    /**
     * Shows the title bar's right-hand text; the screen sets its click itself.
     */
    protected void initRightTitle(String rightTitle) {
        TextView right = findViewById(R.id.right_title);
        if (right != null) {
            right.setText(rightTitle);
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the title bar's right-hand image; the screen sets its click itself.
     */
    protected void initRightImage(int resId) {
        ImageView right = findViewById(R.id.iv_right);
        if (right != null) {
            right.setImageResource(resId);
            right.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the title bar's collect icon; the screen sets its image by collect state and its
     * click.
     */
    protected void initCollect() {
        ImageView collect = findViewById(R.id.iv_collect);
        if (collect != null) {
            collect.setVisibility(View.VISIBLE);
        }
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public void showToast(int resourceID) {
        ToastUtils.show(this, getString(resourceID));
    }

    /**
     * Same as showToast(String).
     */
    public void toast(String message) {
        ToastUtils.show(this, message);
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy clears the ButterKnife references to views while the
        // activity still exists.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
