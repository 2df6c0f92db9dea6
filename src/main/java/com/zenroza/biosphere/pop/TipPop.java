/*
 * Builds and shows a tipping popup anchored to the bottom of the screen. It holds a four-column
 * grid of gifts, the user's balance text, and colors from one of three themes. The nested Builder
 * collects the gift list, balance, listener, theme and custom color ids. The constructor copies
 * them into final fields and calls initMyView, which needs binding to be set already by bindView
 * during the base constructor. Tapping a gift hands this popup and that gift's bean to the
 * TipListener, and show then places the popup at the bottom of the activity window.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ruffian.library.widget.helper.RBaseHelper;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.adapter.video.VideoGiftAdapter;
import com.zenroza.biosphere.bean.currency.GiftBean;
import com.zenroza.biosphere.databinding.PopTipBinding;

import java.util.ArrayList;
import java.util.List;

public class TipPop extends BasePopup {

    /**
     * Same list object the Builder filled, not a copy, and the one handed to the gift adapter.
     */
    private final List<GiftBean> mGiftBeanList;
    private final TipListener<BasePopup> mTipListener;
    private final String userMoney;
    private final int bgColor;
    private final int giftLabelColor;
    private final int currencyLabelColor;
    private final int separateLineColor;
    private final Theme theme;
    private VideoGiftAdapter mGiftAdapter;
    private PopTipBinding binding;

    public static class Builder {
        private final Activity context;
        /**
         * Shown as the balance when the caller never sets one, and kept in the field even after
         * setUserMoney changes the label.
         */
        private String userMoney = "0.00";
        private final List<GiftBean> giftBeans = new ArrayList<>();
        private TipListener<BasePopup> tipListener;
        /**
         * CUSTOM is the default, so callers who set no theme must supply all four color ids below.
         */
        private Theme theme = Theme.CUSTOM;
        /**
         * These hold color resource ids, not ARGB values, because initMyView resolves them with
         * ContextCompat.getColor. Left unset they stay 0, and they are read only under the CUSTOM
         * theme.
         */
        private int bgColor;
        private int giftLabelColor;
        private int currencyLabelColor;
        private int separateLineColor;

        public Builder(Activity context) {
            this.context = context;
        }

        public Builder setTheme(Theme theme){
            this.theme = theme;
            return this;
        }


        public Builder setUserMoney(String money) {
            this.userMoney = money;
            return this;
        }

        /**
         * Replaces rather than appends: earlier gifts are dropped, and a null list leaves the
         * popup with no gifts.
         */
        public Builder setGiftBeans(List<GiftBean> beans) {
            giftBeans.clear();
            if (beans != null) {
                giftBeans.addAll(beans);
            }
            return this;
        }

        public Builder setTipListener(TipListener<BasePopup> listener) {
            this.tipListener = listener;
            return this;
        }

        public Builder setBgColor(int color) {
            bgColor = color;
            return this;
        }

        public Builder setGiftLabelColor(int color) {
            giftLabelColor = color;
            return this;
        }

        public Builder setCurrencyLabelColor(int color) {
            currencyLabelColor = color;
            return this;
        }

        public Builder setSeparateLineColor(int color) {
            separateLineColor = color;
            return this;
        }

        public TipPop build() {
            return new TipPop(this);
        }
    }

    /**
     * Must run after bindView has set binding. Applies the theme colors to the background, the two
     * labels and the separator line, then sets up the gift grid and its click handling. A null
     * theme matches no branch, so the layout's own colors stay.
     */
    private void initMyView() {
        mGiftAdapter = new VideoGiftAdapter(mGiftBeanList);
        RBaseHelper helper = binding.llView.getHelper();
        if (theme == Theme.CUSTOM) {
            helper.setBackgroundColorNormal(ContextCompat.getColor(mActivity, bgColor));
            binding.tvGift.setTextColor(ContextCompat.getColor(mActivity, giftLabelColor));
            binding.tvCurrency.setTextColor(ContextCompat.getColor(mActivity, currencyLabelColor));
            binding.viewSeparate.setBackgroundColor(ContextCompat.getColor(mActivity, separateLineColor));
        } else if (theme == Theme.LIGHT) {
            helper.setBackgroundColorNormal(ContextCompat.getColor(mActivity, LightTheme.bgColor));
            binding.tvGift.setTextColor(ContextCompat.getColor(mActivity, LightTheme.giftLabelColor));
            binding.tvCurrency.setTextColor(ContextCompat.getColor(mActivity, LightTheme.currencyLabelColor));
            binding.viewSeparate.setBackgroundColor(ContextCompat.getColor(mActivity, LightTheme.separateLineColor));
        } else if (theme == Theme.DARK) {
            helper.setBackgroundColorNormal(ContextCompat.getColor(mActivity, DarkTheme.bgColor));
            binding.tvGift.setTextColor(ContextCompat.getColor(mActivity, DarkTheme.giftLabelColor));
            binding.tvCurrency.setTextColor(ContextCompat.getColor(mActivity, DarkTheme.currencyLabelColor));
            binding.viewSeparate.setBackgroundColor(ContextCompat.getColor(mActivity, DarkTheme.separateLineColor));
        }
        binding.rvGift.setHasFixedSize(true);
        binding.rvGift.setFocusable(false);
        binding.rvGift.setNestedScrollingEnabled(false);
        // Four gifts per row, so a list of 10 gifts fills three rows with 2 in the last.
        binding.rvGift.setLayoutManager(new GridLayoutManager(mActivity, 4));
        binding.myCurrency.setText(userMoney);
        // The gift is read from the adapter's data at the tapped position, so the listener gets
        // the bean shown there; taps do nothing without a listener.
        mGiftAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mTipListener != null) {
                mTipListener.tip(this, mGiftAdapter.getData().get(position));
            }
        });
        binding.rvGift.setAdapter(mGiftAdapter);
    }

    @Override
    protected void bindView() {
        binding = PopTipBinding.inflate(LayoutInflater.from(mActivity));
        setContentView(binding.getRoot());
    }

    public interface TipListener<T> {
        void tip(T pop, GiftBean giftBean);
    }

    /**
     * Every field is copied from the builder before initMyView runs, so the view is built from the
     * final values; the animation style is applied afterwards.
     */
    public TipPop(Builder builder) {
        super(builder.context, 1);
        mGiftBeanList = builder.giftBeans;
        mTipListener = builder.tipListener;
        userMoney = builder.userMoney;
        bgColor = builder.bgColor;
        giftLabelColor = builder.giftLabelColor;
        currencyLabelColor = builder.currencyLabelColor;
        separateLineColor = builder.separateLineColor;
        theme = builder.theme;
        initMyView();
        setAnimationStyle(R.style.popwindow_anim_style);
    }

    /**
     * Updates only the label; the userMoney field keeps the builder's value.
     */
    public void setUserMoney(String money) {
        binding.myCurrency.setText(money);
    }

    /**
     * Anchors to the activity's decor view with zero offsets, so the popup sits flush with the
     * bottom of the window.
     */
    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public enum Theme {
        CUSTOM, LIGHT, DARK
    }

    /**
     * Color resource ids for the LIGHT theme, read by initMyView in place of the builder's colors.
     */
    public static class LightTheme {
        //白色模式
        public final static int bgColor = R.color.color_f6f7f9;
        public final static int giftLabelColor = R.color.color_666666;
        public final static int currencyLabelColor = R.color.color_BFBFBF;
        public final static int separateLineColor = R.color.color_BFBFBF;
    }

    /**
     * Color resource ids for the DARK theme: white labels on a black background.
     */
    public static class DarkTheme {
        //黑色模式
        public final static int bgColor = R.color.black;
        public final static int giftLabelColor = R.color.white;
        public final static int currencyLabelColor = R.color.white;
        public final static int separateLineColor = R.color.color_666666;

    }

}
