/*
 * Shows recharge price options in a RecyclerView, followed by one custom-amount entry while the
 * list holds fewer than selectMax prices. getItemCount adds that extra slot, isShowAddItem marks
 * its position as the index just past the list, and getItemViewType turns that into TYPE_CUSTOM.
 * onCreateViewHolder and onBindViewHolder then pick the layout and holder type from the view type.
 * Both kinds of item report clicks through one OnItemClickListener with their current adapter
 * position, but price items only get a click handler if a listener is already set when they are
 * bound.
 */
package com.zenroza.biosphere.adapter.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.currency.PriceBean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater mInflater;
    private List<PriceBean> list = new ArrayList<>();
    /**
     * Cap on price items; once the list reaches it, no custom item is appended. Defaults to 9.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    public final static int TYPE_CUSTOM  = 1;
    public final static int TYPE_NORMAL  = 2;


    public CurrencyRechargeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
    }

    /**
     * 设置最多显示的价格数
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the given list reference itself, not a copy, and redraws everything; getItemCount
     * reads list.size() directly, so a non-null list is expected.
     */
    public void setList(List<PriceBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Falls back to a new empty list when list is null; the fallback is not stored, so changes
     * made to it do not reach the adapter.
     */
    public List<PriceBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }


    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 5 prices give 6 items, the sixth being the custom entry,
        // while 9 or more prices give exactly that many items and no custom slot.
        if (this.list.size() < selectMax) {
            return this.list.size() + 1;
        } else {
            return this.list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CUSTOM;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if(viewType == TYPE_CUSTOM) {
            return new CustomViewHolder(mInflater.inflate(R.layout.item_custom, viewGroup, false));
        } else {
            return new NormalViewHolder(mInflater.inflate(R.layout.item_recharge, viewGroup, false));
        }
    }

    /**
     * 是否为末尾的自定义金额项
     */
    private boolean isShowAddItem(int position) {
        // The custom slot sits at index list.size(), e.g. position 5 for 5 prices; when the list
        // is full that index lies past getItemCount, so no bound position matches.
        int size = list.isEmpty() ? 0 : list.size();
        return position == size;
    }



    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if(viewHolder instanceof CustomViewHolder) {
            CustomViewHolder customViewHolder = (CustomViewHolder) viewHolder;
            // The position is read at click time through getBindingAdapterPosition, so it reflects
            // moves after binding; the entry is marked selected only when a listener exists.
            customViewHolder.llytCustom.setOnClickListener(v -> {
                if (mItemClickListener != null) {
                    int mAdapterPosition = customViewHolder.getBindingAdapterPosition();
                    mItemClickListener.onItemClick(v, mAdapterPosition);
                    customViewHolder.llytCustom.setSelected(true);
                }
            });
        } else {
            NormalViewHolder normalViewHolder = (NormalViewHolder) viewHolder;
            String moneyNum = list.get(position).getMoneyNum();
            // Only the part before any '.' is shown, so "100.00" shows "100". An amount without
            // one is shown whole.
            int dotIndex = moneyNum.indexOf(".");
            normalViewHolder.tvCurrencyNum.setText(dotIndex < 0 ? moneyNum : moneyNum.substring(0, dotIndex));
            // Selected prices get white text on a selected background, others use money_color for
            // the amount and black for price and unit; both branches set every colour because
            // holders are recycled between items.
            if(list.get(position).isSelect()) {
                normalViewHolder.blrlAll.setSelected(true);
                normalViewHolder.tvCurrencyNum.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.color_white));
                normalViewHolder.tvMoneyNum.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.color_white));
                normalViewHolder.tvCurrencyUnit.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.color_white));
            } else {
                normalViewHolder.blrlAll.setSelected(false);
                normalViewHolder.tvCurrencyNum.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.money_color));
                normalViewHolder.tvMoneyNum.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.black));
                normalViewHolder.tvCurrencyUnit.setTextColor(ContextCompat.getColor(normalViewHolder.itemView.getContext(), R.color.black));
            }
            // The price is parsed as a float and cast to int, which drops the fraction, so "12.9"
            // shows "12元"; a non-numeric price throws NumberFormatException.
            normalViewHolder.tvMoneyNum.setText((int)Float.parseFloat(list.get(position).getMoneyPrice()) + "元");
            if (mItemClickListener != null) {
                normalViewHolder.blrlAll.setOnClickListener(v -> {
                    int mAdapterPosition = normalViewHolder.getBindingAdapterPosition();
                    mItemClickListener.onItemClick(v, mAdapterPosition);
                });
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * Holds the item_recharge views: blrlAll carries the selected state and clicks, tvCurrencyNum
     * the amount, tvMoneyNum the price.
     */
    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        BLRelativeLayout blrlAll;
        TextView tvCurrencyNum, tvMoneyNum, tvCurrencyUnit;
        public NormalViewHolder(View view) {
            super(view);
            tvCurrencyNum = view.findViewById(R.id.tv_currency_num);
            tvMoneyNum = view.findViewById(R.id.tv_money_num);
            tvCurrencyUnit = view.findViewById(R.id.tv_currency_unit);
            blrlAll = view.findViewById(R.id.blrl_all);
        }
    }

    public static class CustomViewHolder extends RecyclerView.ViewHolder{
        BLLinearLayout llytCustom;
        public CustomViewHolder(View view) {
            super(view);
            llytCustom = view.findViewById(R.id.llyt_custom);
        }
    }

}
