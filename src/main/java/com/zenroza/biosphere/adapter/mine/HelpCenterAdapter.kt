/*
 * Shows help entries as collapsible rows: a title with an up or down arrow and an HTML body
 * rendered by HtmlTextView, whose remote images are fetched through HtmlHttpImageGetter. Whether a
 * row is open lives in the HelpBean's isExpand flag, so the state survives view recycling and is
 * restored on every bind.
 */
package com.zenroza.biosphere.adapter.mine

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.mine.HelpBean

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter
import org.sufficientlysecure.htmltextview.HtmlTextView

class HelpCenterAdapter(data: MutableList<HelpBean>?):BaseQuickAdapter<HelpBean,BaseViewHolder>(R.layout.item_help_center,data) {
    override fun convert(holder: BaseViewHolder, item: HelpBean) {
        val tvTitle = holder.getView<TextView>(R.id.tv_title)
        val llItem = holder.getView<LinearLayout>(R.id.ll_item)
        val tvContent = holder.getView<HtmlTextView>(R.id.tv_content)
        tvTitle.text = item.title
        val drawableUp: Drawable? = AppCompatResources.getDrawable(
            context,
            R.mipmap.icon_help_center_up
        )
        val drawableDown: Drawable? = AppCompatResources.getDrawable(
            context,
            R.mipmap.icon_help_center_down
        )
        // The HTML is set on every bind, even while the row is collapsed, so a later expand needs
        // no reload.
        tvContent.setHtml(item.content, HtmlHttpImageGetter(tvContent))
        if (item.isExpand) {
            tvContent.visibility = View.VISIBLE
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
        } else {
            tvContent.visibility = View.GONE
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)
        }

        // Tapping the row flips isExpand on the bean and updates the views directly, without
        // notifying the adapter. Because the flag is stored on the item, the next bind of this
        // item shows the same state.
        llItem.setOnClickListener {
            item.isExpand = !(item.isExpand)
            if (item.isExpand) {
                tvContent.visibility = View.VISIBLE
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableUp, null)
            } else {
                tvContent.visibility = View.GONE
                tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawableDown, null)

            }
        }

    }
}
