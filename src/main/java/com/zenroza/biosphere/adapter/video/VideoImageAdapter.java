/*
 * Feeds a list of bitmaps to a RecyclerView, one image cell per entry, in list order. updateList
 * is the only way in: it replaces the whole list and redraws every cell.
 */
package com.zenroza.biosphere.adapter.video;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenroza.biosphere.databinding.ItemVideoImageBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The strip of frames taken from a video, in time order, under the cover selection frame. A frame
 * that could not be decoded (null) keeps its slot and shows an empty cell.
 */
public class VideoImageAdapter extends RecyclerView.Adapter<VideoImageAdapter.ViewHolder> {

    private final List<Bitmap> bitmaps = new ArrayList<>();

    /**
     * Replaces the frames with a copy of the given list.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateList(List<Bitmap> list) {
        // Copying into the owned list means later changes to the caller's list are not seen until
        // updateList runs again. A null list leaves the adapter empty.
        bitmaps.clear();
        if (list != null) {
            bitmaps.addAll(list);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent, so its width can be overridden just after.
        ItemVideoImageBinding binding = ItemVideoImageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Cells sit side by side in a horizontal list, each as wide as its frame.
        binding.getRoot().getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A null entry clears the cell's image, so a recycled cell shows nothing rather than an
        // old frame.
        holder.binding.mIv.setImageBitmap(bitmaps.get(position));
    }

    @Override
    public int getItemCount() {
        return bitmaps.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemVideoImageBinding binding;

        ViewHolder(ItemVideoImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
