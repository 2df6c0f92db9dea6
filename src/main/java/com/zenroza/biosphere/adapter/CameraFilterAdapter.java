/*
 * Shows camera filters as an icon and a name each. The selected filter's name is drawn grey and
 * every other name white.
 */
package com.zenroza.biosphere.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.CameraFilterBean;

import org.jetbrains.annotations.NotNull;

public class CameraFilterAdapter extends BaseQuickAdapter<CameraFilterBean, BaseViewHolder> {

    public CameraFilterAdapter() {
        // Starts with no data; items are supplied later through the base adapter.
        super(R.layout.item_camera_filter);
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, CameraFilterBean bean) {

        helper.setImageResource(R.id.iv_filter_flag,bean.getResId());
        helper.setText(R.id.tv_filter_name,bean.getName());

        // The colour is set in both branches, so a recycled row does not keep the grey of a
        // previously selected row.
        if(bean.isSelect()){
            helper.setTextColor(R.id.tv_filter_name, Color.parseColor("#979191"));
        }else {
            helper.setTextColor(R.id.tv_filter_name, Color.parseColor("#ffffff"));
        }

    }
}
