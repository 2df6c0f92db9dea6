/*
 * Supplies XBanner with each page's picture by loading the thumb of that page's BannerDataBean
 * through GlideUtils into the page's ImageView.
 */
package com.zenroza.biosphere.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.stx.xhb.androidx.XBanner;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.bean.BannerDataBean;

public class BannerAdapter implements XBanner.XBannerAdapter {

    private final Activity context;

    public BannerAdapter(Activity context) {
        this.context = context;
    }

    /**
     * 加载图片
     *
     * @param banner 轮播组件
     * @param model  填充的数据
     * @param view   组件中的ImageView
     * @param position 当前页面的位置
     */
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        // Each model must be a BannerDataBean and each view an ImageView; anything else fails here
        // with a ClassCastException.
        BannerDataBean bean = (BannerDataBean) model;
        ImageView img = (ImageView) view;
        GlideUtils.loadImage(context, bean.getThumb(), img);
    }
}
