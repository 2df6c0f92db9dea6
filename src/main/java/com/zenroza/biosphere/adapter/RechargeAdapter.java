/*
 * Binds a list of ChangeLikeBean items to rows inflated from item_recharge, keeping the context
 * passed at construction in mContext. convert sets nothing, so each row shows the layout as it is
 * defined.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.ChangeLikeBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值
 */
public class RechargeAdapter extends BaseQuickAdapter<ChangeLikeBean, BaseViewHolder> {
    /**
     * Set only by the constructor.
     */
    private Context mContext;

    public RechargeAdapter(Context context, @Nullable List<ChangeLikeBean> data) {
        super(R.layout.item_recharge, data);
        mContext = context;

    }

    /**
     * Called for every bound row, but leaves all views untouched.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder holder, ChangeLikeBean item) {


    }

}
