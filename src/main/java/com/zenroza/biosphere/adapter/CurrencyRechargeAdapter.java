/*
 * Shows a list of PayBean recharge options followed, while the list holds fewer than selectMax
 * entries, by one extra custom-amount cell at the end. getItemCount adds that cell,
 * getItemViewType gives its position TYPE_CUSTOM, and onCreateViewHolder inflates a different
 * layout for each type. onBindViewHolder fills normal cells from each bean's virtual_money,
 * android_price and select flag. Taps on either kind of cell go to one shared OnItemClickListener,
 * which receives the clicked adapter position.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.PayBean;

import java.util.ArrayList;
import java.util.List;

public class CurrencyRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    //自定义ViewHolder
    public class NormalViewHolder extends RecyclerView.ViewHolder {

        TextView tvCurrencyNum;
        TextView tvMoneyNum;
        TextView tvCurrencyUnit;
        BLRelativeLayout blrlAll;

        /**
         * Looks up the cell's views in item_recharge once, so each later bind reuses them without
         * searching the view tree again.
         */
        public NormalViewHolder(View view) {
            super(view);
            tvCurrencyNum = view.findViewById(R.id.tv_currency_num);
            tvMoneyNum = view.findViewById(R.id.tv_money_num);
            tvCurrencyUnit = view.findViewById(R.id.tv_currency_unit);
            blrlAll = view.findViewById(R.id.blrl_all);
        }
    }

    /**
     * Holder for the trailing custom cell from item_custom; only its clickable container is kept.
     */
    public class CustomViewHolder extends RecyclerView.ViewHolder {


        BLLinearLayout llytCustom;


        public CustomViewHolder(View view) {
            super(view);
            llytCustom = view.findViewById(R.id.llyt_custom);

        }
    }

    public static final String TAG = "PictureSelector";
    /**
     * View types: TYPE_CUSTOM for the trailing custom cell and TYPE_NORMAL for each PayBean row.
     */
    public static final int TYPE_CUSTOM = 1;
    public static final int TYPE_NORMAL = 2;
    private LayoutInflater mInflater;
    /**
     * Starts empty so counting and binding work before setList is called.
     */
    private List<PayBean> list = new ArrayList<>();

    /**
     * The custom cell is shown only while the list holds fewer beans than this cap, which defaults
     * to 9.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;


    public CurrencyRechargeAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
    }


    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    /**
     * Stores the given list itself rather than a copy, then redraws every row.
     */
    public void setList(List<PayBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Returns a new empty list when the field is null so callers can iterate without a check; that
     * empty list is not stored.
     */
    public List<PayBean> getData() {
        return list == null ? new ArrayList<>() : list;
    }


    @Override
    public int getItemCount() {
        // With 3 beans and selectMax 9 the count is 4, and the last row is the custom cell. With 9
        // or more beans no extra row is added.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CUSTOM) {
            return new CustomViewHolder(mInflater.inflate(R.layout.item_custom, parent, false));
        } else {
            return new NormalViewHolder(mInflater.inflate(R.layout.item_recharge, parent, false));
        }
    }

    private boolean isShowAddItem(int position) {
        // True only at index list.size(), the slot after the last bean, so with 3 beans it is
        // position 3. When the list already reaches selectMax, that index lies past the item
        // count, so no row gets TYPE_CUSTOM.
        return position == (list.size() == 0 ? 0 : list.size());
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The holder's class picks the branch, matching what onCreateViewHolder built for the
        // row's view type.
        if (holder instanceof CustomViewHolder) {

            CustomViewHolder customViewHolder = (CustomViewHolder) holder;

            customViewHolder.llytCustom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (mItemClickListener != null) {
                        // Reads the position at click time rather than at bind time, so the
                        // reported index follows rows that moved after binding.
                        int adapterPosition = customViewHolder.getAdapterPosition();
                        mItemClickListener.onItemClick(view, adapterPosition);

                        // The custom cell is marked selected only after a listener has been told;
                        // with no listener set, a tap does nothing.
                        customViewHolder.llytCustom.setSelected(true);
                    }
                }
            });

        } else {

            // 自定义ViewHolder
            NormalViewHolder normalHolder = (NormalViewHolder) holder;

            // The part before any '.' is shown. An amount without one is shown whole. For example,
            // "100.00" shows as "100".
            String virtual_money = list.get(position).getVirtual_money();
            int dotIndex = virtual_money.indexOf(".");
            normalHolder.tvCurrencyNum.setText(dotIndex < 0 ? virtual_money : virtual_money.substring(0, dotIndex));


            // The bean's select flag drives both the background's selected state and all three
            // text colors. Each branch sets every value, so a recycled view keeps nothing from its
            // previous row.
            if (list.get(position).isSelect()) {

                normalHolder.blrlAll.setSelected(true);

                normalHolder.tvCurrencyNum.setTextColor(App.getContext().getResources().getColor(R.color.white));
                normalHolder.tvMoneyNum.setTextColor(App.getContext().getResources().getColor(R.color.white));
                normalHolder.tvCurrencyUnit.setTextColor(App.getContext().getResources().getColor(R.color.white));

            } else {

                normalHolder.blrlAll.setSelected(false);

                normalHolder.tvCurrencyNum.setTextColor(App.getContext().getResources().getColor(R.color.money_color));
                normalHolder.tvMoneyNum.setTextColor(App.getContext().getResources().getColor(R.color.black));
                normalHolder.tvCurrencyUnit.setTextColor(App.getContext().getResources().getColor(R.color.black));
            }


            // Parses the price as a float and cuts off the fraction before adding the unit, so
            // "12.9" shows as 12元.
            normalHolder.tvMoneyNum.setText((int) Float.parseFloat(list.get(position).getAndroid_price()) + "元");

            // The click handler is attached only if a listener exists at bind time.
            if (mItemClickListener != null) {
                normalHolder.blrlAll.setOnClickListener(v -> {
                    int adapterPosition = normalHolder.getAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });

            }
        }


    }


    /**
     * set OnItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        // Normal rows bound before this call get the listener only when they are bound again. The
        // custom cell reads this field at click time, so it picks up the listener at once.
        this.mItemClickListener = l;
    }
}
