/*
 * Inflates item_my_mark for each row, and getItemCount returns a constant 10 whatever data exists.
 * onBindViewHolder leaves the inflated views as the layout defines them, and the constructor's
 * context is used only to get the LayoutInflater.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.R;

public class MyMarkAdapter extends RecyclerView.Adapter<MyMarkAdapter.MyHolder> {
    private Context context;

    public MyMarkAdapter(Context context) {
        this.context=context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot false lets the row take layout params from the RecyclerView parent while
        // the RecyclerView itself adds the view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_mark, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public MyHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
