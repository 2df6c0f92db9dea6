/*
 * A plain RecyclerView adapter that shows a fixed list of person rows from item_search_person. For
 * each row, onBindViewHolder sets up a three-column grid of Image3dpAdapter in the nested recImg
 * list and makes a row tap open PersonHomeActivity. MyHolder gets its views through ButterKnife,
 * with the generated MyHolder_ViewBinding filling its fields.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.zenroza.biosphere.view.mine.activity.PersonHomeActivity;
import com.zenroza.commoncore.widget.CircleImageView;

public class SearchPersonAdapter extends RecyclerView.Adapter<SearchPersonAdapter.MyHolder> {
    /**
     * Used to inflate rows, to build the nested grid and to start the activity.
     */
    private Context context;

    public SearchPersonAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public SearchPersonAdapter.MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent but without attaching it gives the row its layout params from
        // the RecyclerView.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_search_person, parent, false);
        return new MyHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull SearchPersonAdapter.MyHolder holder, int position) {
        // Each bind builds a new GridLayoutManager and adapter for the nested list, replacing the
        // ones set on a recycled holder.
        holder.recImg.setLayoutManager(new GridLayoutManager(context,3));
        Image3dpAdapter adapter=new Image3dpAdapter(context);
        holder.recImg.setAdapter(adapter);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts PersonHomeActivity with no extras, so each row opens the same screen.
                context.startActivity(new Intent(context, PersonHomeActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is fixed at 10 and the adapter holds no list. The text views keep whatever the
        // layout defines.
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_header)
        CircleImageView imgHeader;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_job)
        TextView tvJob;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.rec_img)
        RecyclerView recImg;

        /**
         * ButterKnife.bind fills the annotated fields. It must run before any field is used.
         */
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
