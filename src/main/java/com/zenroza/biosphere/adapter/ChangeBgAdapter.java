/*
 * Shows a fixed list of ten cells. Position 0 is an add-picture cell built as AddImgHolder, and
 * the other nine are MyHolder cells with a radio button that can be toggled. Checked state lives
 * in checkedPositions, keyed by adapter position rather than stored in views, so it survives
 * recycling and is reapplied on each bind. Taps on the add cell are passed to the onClickListener
 * set through setOnClickListener.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import java.util.HashSet;
import java.util.Set;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenroza.biosphere.R;

public class ChangeBgAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    public void setOnClickListener(onClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    private onClickListener onClickListener;
    /**
     * Holds the positions of checked image cells; position 0 never enters it, because only
     * MyHolder taps add to it.
     */
    private final Set<Integer> checkedPositions = new HashSet<>();

    public Set<Integer> getCheckedPositions() {
        // Returns a copy, so callers cannot change the adapter's checked state through it.
        return new HashSet<>(checkedPositions);
    }

    public ChangeBgAdapter(Context context) {
        this.context = context;

    }

    @Override
    // 第一项为添加图片
    public int getItemViewType(int position) {
        // Type 1 marks the add cell; every other position takes RecyclerView.Adapter's default
        // type, 0.
        if (position == 0) {
            return 1;
        }
        return super.getItemViewType(position);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 inflates item_add_img; any other type is treated as an image cell.
        if (viewType == 1 ){
            View root = LayoutInflater.from(context).inflate(R.layout.item_add_img, parent, false);
            return new AddImgHolder(root);
        }
        View viewRoot = LayoutInflater.from(context).inflate(R.layout.item_img_view, parent, false);
        return new MyHolder(viewRoot);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof MyHolder){
            MyHolder myHolder = (MyHolder) holder;
            // The tap toggles this cell's stored checked state, which is reapplied on every bind.
            myHolder.rbtView.setChecked(checkedPositions.contains(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time. NO_POSITION means the holder has no
                    // current adapter position, so the tap is ignored.
                    int pos = myHolder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A tap on a checked cell removes it from the set and unchecks it; otherwise
                    // the cell is added and checked. The view is updated directly, so no rebind is
                    // needed.
                    if(checkedPositions.contains(pos)){
                        checkedPositions.remove(pos);
                        myHolder.rbtView.setChecked(false);
                    }else {
                        checkedPositions.add(pos);
                        myHolder.rbtView.setChecked(true);

                    }
                }
            });

        }else {
            AddImgHolder addImgHolder = (AddImgHolder) holder;
            addImgHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps on the add cell do nothing.
                    if(onClickListener !=null){
                        onClickListener.onAddPic();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count is fixed at ten whatever is checked: the add cell plus image cells at
        // positions 1 to 9.
        return 10;
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rbt_view)
        RadioButton rbtView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // Fills rbtView through the generated ChangeBgAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this,itemView);

        }
    }
    public class AddImgHolder extends RecyclerView.ViewHolder{
        public AddImgHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    public interface onClickListener{
        public void onAddPic();
    }



}
