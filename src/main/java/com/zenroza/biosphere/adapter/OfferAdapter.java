/*
 * Shows a fixed list of ten offer rows from the item_offer layout; no data is bound to them, and
 * tapping any row calls the host's onClickListener with no position or item.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.zenroza.biosphere.R;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyHolder> {
    private Context context;
    private onClickListener onClickListener;

    public OfferAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_offer, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int positions) {
        // The listener field is read at tap time, so one set after binding still takes effect;
        // while it is null taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick();

                }
            }
        });
    }

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // Row count is fixed, not taken from any data.
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Takes no arguments, so the host cannot tell which row was tapped.
     */
    public interface onClickListener {
        void onClick();
    }
}
