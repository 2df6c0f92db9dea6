/*
 * Binds each SectionBean to an item_section row, showing a zero-padded index and the title, and
 * styles both by the bean's isSelect flag: the selected color and a bold title, or the unselected
 * color and a normal title.
 */
package com.dorderix.libvideo.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aliyun.svideo.common.baseAdapter.BaseQuickAdapter;
import com.aliyun.svideo.common.baseAdapter.BaseViewHolder;
import com.dorderix.libvideo.bean.SectionBean;
import com.zenroza.libvideo.R;

import java.util.List;

public class CourseSectionAdapter extends BaseQuickAdapter<SectionBean, BaseViewHolder> {


    public CourseSectionAdapter(List<SectionBean> data) {
        super(R.layout.item_section, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SectionBean item) {
        TextView indexTextView = helper.getView(R.id.tv_index);
        TextView titleTextView = helper.getView(R.id.tv_title);

        indexTextView.setText(sortToString(item.sectionSort));
        titleTextView.setText(item.title);
        // Both branches set the color and the typeface because rows are recycled, so a reused row
        // would otherwise keep the styling of the item it showed before.
        if (item.isSelect) {
            indexTextView.setTextColor(ContextCompat.getColor(mContext, R.color.item_selected_text));
            titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.item_selected_text));
            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            indexTextView.setTextColor(ContextCompat.getColor(mContext, R.color.item_unselected_text));
            titleTextView.setTextColor(ContextCompat.getColor(mContext, R.color.item_unselected_text));
            titleTextView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Pads values under 10 with one leading zero, so 7 becomes "07" and 12 stays "12"; negative
     * values are also under 10, so -3 becomes "0-3".
     */
    public String sortToString(int sort) {
        return sort < 10 ? "0" + sort : sort + "";
    }
}
