/*
 * Lists currency records in two row styles picked by each MoneyBean's item type: 0 is a plain
 * record and 1 adds the other user's avatar and name. Both styles share the amount, title and time
 * views, which are fetched before the branch, so both layouts need those ids.
 */
package com.zenroza.biosphere.adapter.mine

import android.content.Context
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenroza.biosphere.R
import com.zenroza.biosphere.bean.currency.MoneyBean
import com.zenroza.biosphere.utils.GlideUtils
import com.zenroza.biosphere.utils.LocalTimeUtil
import com.zenroza.commoncore.widget.CircleImageView

import org.threeten.bp.format.DateTimeFormatter

class MyCurrencyAdapter(data: MutableList<MoneyBean>?, mContext: Context):
    BaseMultiItemQuickAdapter<MoneyBean, BaseViewHolder>(data) {

    /**
     * This context resolves the colors, while avatar loading uses the base adapter's own context.
     */
    private val mContext = mContext
    init {
        addItemType(0, R.layout.item_my_currency)
        addItemType(1, R.layout.item_my_currency_header)
    }
    override fun convert(holder: BaseViewHolder, item: MoneyBean) {
        val localDateTime = LocalTimeUtil.getLocalDateTime(item.createTime)
        // Times are shown to the minute, as year-month-day hour:minute.
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")
        val createTime = localDateTime.format(formatter)
        val amount = holder.getView<TextView>(R.id.tv_currency_item_num)
        val title = holder.getView<TextView>(R.id.tv_currency_title)
        val time = holder.getView<TextView>(R.id.tv_currency_time)
        val red = ContextCompat.getColor(mContext,R.color.color_ff5916)
        val blank = ContextCompat.getColor(mContext,R.color.color_333333)
        when (holder.itemViewType) {
            0 -> {
                // Types 1 and 3 count as income and are shown in red with a plus sign, so type 3
                // with price 5 gives "+5". Every other type, such as 2, gives "-5" in dark gray.
                amount.setTextColor(if (1 == item.type || 3 == item.type) red else blank)
                amount.text = if (1 == item.type || 3 == item.type) "+${item.price}" else "-${item.price}"
                title.text = item.title
                time.text = createTime
            }

            1 -> {
                val msg = holder.getView<TextView>(R.id.tv_currency_msg)
                val avatar = holder.getView<CircleImageView>(R.id.iv_currency_header)
                msg.text = item.title
                amount.setTextColor(if (1 == item.type || 3 == item.type) red else blank)
                amount.text = if (1 == item.type || 3 == item.type) "+${item.price}" else "-${item.price}"
                // In this style the record title moves to the message line and the title slot
                // shows the user name.
                title.text = item.userName
                time.text = createTime
                GlideUtils.loadUserAvatar(context, item.headImg, avatar)
            }

        }
    }
}
