/*
 * Shows ten item_example rows whose views ButterKnife binds into MyHolder; no data is written into
 * them. Tapping any row calls the single onClickListener set through setOnClickListener. That
 * callback receives no position, so callers cannot tell rows apart.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;

public class ExampleAdapter extends RecyclerView.Adapter<ExampleAdapter.MyHolder> {
    private Context context;

    public ExampleAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_example, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        // The handler reads the field when a row is tapped, so a listener set after binding still
        // takes effect.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickListener.onClick();
            }
        });
    }
    /**
     * This field has the same name as the nested interface type; Java tells them apart by context.
     */
    private onClickListener onClickListener;

    public void setOnClickListener(ExampleAdapter.onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.img_view)
        ImageView imgView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callback with no arguments: it reports that a row was tapped but not which one.
     */
    public interface onClickListener {
        void onClick();
    }
}
