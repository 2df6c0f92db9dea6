/*
 * Shows a fixed number of rows from item_order_text with no data behind them. Each row tap calls
 * the optional onClickListener without saying which row was tapped.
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

public class TextOrderAdapter  extends RecyclerView.Adapter<TextOrderAdapter.MyHolder>{

    private Context context;
    private onClickListener onClickListener;

    public TextOrderAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_order_text,parent,false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The listener field is read at tap time, so a listener set after binding still gets taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) onClickListener.onClick();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is a constant that depends on no data, so the list always shows 30 rows.
        return 30;
    }

    public void setOnClickListener(TextOrderAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A callback with no arguments; receivers cannot tell rows apart.
     */
    public interface onClickListener{
        void onClick();
    }

}
