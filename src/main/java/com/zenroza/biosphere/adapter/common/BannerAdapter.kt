/*
 * Supplies XBanner with a loader that shows each banner entry's image in its page view through
 * GlideUtils.
 */
package com.zenroza.biosphere.adapter.common

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.stx.xhb.androidx.XBanner
import com.zenroza.biosphere.bean.home.BannerDataBean
import com.zenroza.biosphere.utils.GlideUtils

class BannerAdapter(private val context: Context) : XBanner.XBannerAdapter {
    override fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) {
        // The casts throw if XBanner passes another model type or a page view that is not an
        // ImageView.
        val bean = model as BannerDataBean
        GlideUtils.loadImage(context, bean.image, (view as ImageView))
    }

}
