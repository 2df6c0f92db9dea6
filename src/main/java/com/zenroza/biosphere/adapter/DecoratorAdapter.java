/*
 * Shows a fixed ten rows of item_decorator, each holding a nested three-column grid backed by
 * Image3dpAdapter. ButterKnife binds the views into MyHolder fields when each holder is built.
 * Binding a row only sets up the nested grid, so the header, name, job, distance and state views
 * show whatever the layout holds.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public class DecoratorAdapter extends RecyclerView.Adapter<DecoratorAdapter.MyHolder> {
    private Context context;

    public DecoratorAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_decorator, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

        // A new inner adapter and GridLayoutManager are made on every bind, so a recycled row gets
        // fresh ones instead of reusing the previous row's.
        Image3dpAdapter image3dpAdapter = new Image3dpAdapter(context);
        holder.recImg.setLayoutManager(new GridLayoutManager(context, 3));
        holder.recImg.setAdapter(image3dpAdapter);
    }

    @Override
    public int getItemCount() {
        // The row count is fixed and does not depend on any data.
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        CircleImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_destance)
        TextView tvDestance;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rec_img)
        RecyclerView recImg;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView through the
            // DecoratorAdapter$MyHolder_ViewBinding class.
            ButterKnife.bind(this, itemView);
        }
    }
}
