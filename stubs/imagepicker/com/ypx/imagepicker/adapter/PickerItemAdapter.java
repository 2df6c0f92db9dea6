// Small working replacement for library YImagePicker (not served): the picker's grid of square
// thumbnails, each loaded through the presenter.
package com.ypx.imagepicker.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.presenter.IPickerPresenter;

import java.util.List;

public class PickerItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ImageItem> items;
    private final IPickerPresenter presenter;
    private final int columns;

    public PickerItemAdapter(List<ImageItem> items, IPickerPresenter presenter, int columns) {
        this.items = items;
        this.presenter = presenter;
        this.columns = Math.max(1, columns);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = parent.getWidth() > 0 ? parent.getWidth() / columns
                : parent.getResources().getDisplayMetrics().widthPixels / columns;
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        // Cells are bare ImageViews with no check mark or tap handling, so this stub only shows
        // thumbnails, unlike the library, whose cells select or preview on tap.
        return new RecyclerView.ViewHolder(imageView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        presenter.displayImage(holder.itemView, items.get(position), holder.itemView.getLayoutParams().width, true);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }
}
