/*
 * Search-history list adapter. It inflates item_search_history rows with the context given to the
 * constructor and wraps each row in a MyHolder. ButterKnife fills the holder's tvName and
 * imgDelete fields from their @BindView ids when the holder is built.
 */
package com.zenroza.biosphere.adapter.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;

/**
 * @Description: 搜索列表适配器
 */

public class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.MyHolder> {
    private Context context;

    public HistoryAdapter(Context context) {
        this.context = context;

    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets the row take the parent's layout params while leaving it
        // to RecyclerView to attach the row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_search_history, parent, false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 30;
    }

    /**
     * MyHolder is a non-static inner class, so each holder keeps a reference to its enclosing
     * adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        public MyHolder(View itemView) {
            super(itemView);
            // This call fills the annotated fields from this row's views, so the row layout must
            // contain both tv_name and img_delete.
            ButterKnife.bind(this, itemView);
        }
    }
}
