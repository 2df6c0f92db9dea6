/*
 * A plain RecyclerView adapter that inflates item_invite rows and has no data source. It reports a
 * constant 30 rows and binds nothing, so every row shows the layout as inflated.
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

public class InviteAdapter extends RecyclerView.Adapter<InviteAdapter.MyHolder> {

    /**
     * Used only to obtain a LayoutInflater for new rows.
     */
    private Context context;

    public InviteAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false so the RecyclerView adds the view itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_invite, parent, false);
        MyHolder holder = new MyHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 30;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife binds any annotated views of the holder to this row view.
            ButterKnife.bind(this, itemView);
        }
    }
}
