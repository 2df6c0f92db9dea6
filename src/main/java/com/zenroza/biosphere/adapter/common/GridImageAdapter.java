/*
 * RecyclerView adapter for a grid of picked media thumbnails. While fewer than selectMax items are
 * held, one extra "add" cell is appended after them. Tapping the add cell calls
 * OnAddPicClickListener, and each thumbnail's delete icon removes its own entry. The adapter works
 * directly on the list passed to setList, so edits made through the adapter and by the caller
 * share one list. Thumbnails load through Glide from a cropped, compressed or original path,
 * chosen per item.
 */
package com.zenroza.biosphere.adapter.common;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.zenroza.biosphere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    /**
     * TYPE_CAMERA marks the trailing "add" cell, and TYPE_PICTURE marks a real media item.
     */
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private final LayoutInflater mInflater;
    private final OnAddPicClickListener mOnAddPicClickListener;
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * This is the cell cap; once list.size() reaches it, the add cell disappears.
     */
    private int selectMax = 9;
    private boolean isEnabled = true;
    /**
     * A value of 1 hides the delete icon on picture cells; any other value shows it.
     */
    private int isShowDelete = 0;
    private OnItemClickListener mItemClickListener;

    public GridImageAdapter(Context context, OnAddPicClickListener onAddPicClickListener) {
        this.mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = onAddPicClickListener;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * It checks bounds, removes the item and notifies the view; notifyItemRangeChanged rebinds the
     * cells after the removed one.
     */
    public void delete(int position) {
        try {
            if (position != -1 && list.size() > position) {
                list.remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position, list.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        // The reference is stored as given, not copied.
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * It removes the item without notifying the view, so the caller must refresh the adapter
     * afterwards.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    /**
     * For example, with 3 items and selectMax 9 the count is 4, the last being the add cell. With
     * 9 items the count is 9 and there is no add cell.
     */
    public int getItemCount() {
        if (list.size() < selectMax) {
            return list.size() + 1;
        }
        return list.size();
    }

    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        }
        return TYPE_PICTURE;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = mInflater.inflate(R.layout.gv_filter_image, viewGroup, false);
        return new ViewHolder(inflate);
    }

    private boolean isShowAddItem(int position) {
        // The add cell always sits at index list.size(); the empty case gives 0, which is the same
        // value.
        return position == (list.isEmpty() ? 0 : list.size());
    }

    public void setIsShowDelete(int isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.mImg.setEnabled(isEnabled);
            viewHolder.mImg.setClickable(isEnabled);
            viewHolder.mIvDel.setEnabled(isEnabled);
            viewHolder.mIvDel.setClickable(isEnabled);
            viewHolder.mImg.setImageResource(R.mipmap.ic_add_image);
            // Only the add cell forwards clicks to the add-picture listener.
            viewHolder.mImg.setOnClickListener(view -> mOnAddPicClickListener.onAddPicClick());
            // INVISIBLE hides the delete icon but keeps its space in the layout.
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
            viewHolder.tvMaxThree.setVisibility(View.GONE);
        } else {
            viewHolder.tvMaxThree.setVisibility(View.GONE);
            viewHolder.mIvDel.setEnabled(isEnabled);
            viewHolder.mIvDel.setClickable(isEnabled);
            if (isShowDelete == 1) {
                viewHolder.mIvDel.setVisibility(View.GONE);
            } else {
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
            }
            viewHolder.mIvDel.setOnClickListener(view -> {
                // The position is read when the click happens, because the position captured at
                // bind time is stale once earlier items have been removed.
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                if (bindingAdapterPosition != -1 && list.size() > bindingAdapterPosition) {
                    list.remove(bindingAdapterPosition);
                    notifyItemRemoved(bindingAdapterPosition);
                    notifyItemRangeChanged(bindingAdapterPosition, list.size());
                }
            });
            LocalMedia localMedia = list.get(position);
            if (localMedia != null) {
                if (!TextUtils.isEmpty(localMedia.getPath())) {
                    localMedia.getChooseModel();
                    String path;
                    // The cropped path wins and is also written back as the real path. Otherwise
                    // the compressed path is used if there is one, and the original path is the
                    // fallback.
                    if (localMedia.isCut()) {
                        path = localMedia.getCutPath();
                        localMedia.setRealPath(path);
                    } else if (localMedia.isCut() && !localMedia.isCompressed()) {
                        path = localMedia.getCutPath();
                    } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                        path = localMedia.getCompressPath();
                    } else {
                        path = localMedia.getPath();
                    }
                    Log.i(TAG, "原图地址::" + localMedia.getPath());
                    if (localMedia.isCut()) {
                        Log.i(TAG, "裁剪地址::" + localMedia.getCutPath());
                    }
                    if (localMedia.isCompressed()) {
                        Log.i(TAG, "压缩地址::" + localMedia.getCompressPath());
                        // The size is shown in whole kilobytes by integer division, so 1536 bytes
                        // logs as 1k.
                        Log.i(TAG, "压缩后文件大小::" + (new File(localMedia.getCompressPath()).length() / 1024) + "k");
                    }
                    if (!TextUtils.isEmpty(localMedia.getSandboxPath())) {
                        Log.i(TAG, "Android Q特有地址::" + localMedia.getSandboxPath());
                    }
                    if (localMedia.isOriginal()) {
                        Log.i(TAG, "是否开启原图功能::true");
                        Log.i(TAG, "开启原图功能后地址::" + localMedia.getOriginalPath());
                    }
                    // Content URIs are passed to Glide as Uri objects; other paths are passed as
                    // strings.
                    Glide.with(viewHolder.itemView.getContext())
                            .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                            .centerCrop()
                            .placeholder(R.mipmap.ic_default_wide)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(viewHolder.mImg);
                    // A click listener is attached only if one was set before this bind and the
                    // item has a non-empty path; the position is read again when the click
                    // happens.
                    if (mItemClickListener != null) {
                        viewHolder.itemView.setOnClickListener(view -> {
                            int adapterPosition = viewHolder.getBindingAdapterPosition();
                            mItemClickListener.onItemClick(view, adapterPosition);
                        });
                    }
                }
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mItemClickListener = onItemClickListener;
    }

    /**
     * Swapping the two entries is the same as a move only when the positions are next to each
     * other, as in single-step drag moves.
     */
    public void notifyMoved(int oldPosition, int newPosition) {
        Collections.swap(list, oldPosition, newPosition);
        notifyItemMoved(oldPosition, newPosition);
    }

    public interface OnAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * It caches the thumbnail, the delete icon and a text view that is always hidden when cells
     * are bound.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        ImageView mIvDel;
        TextView tvMaxThree;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            mIvDel = view.findViewById(R.id.iv_del);
            tvMaxThree = view.findViewById(R.id.tv_max_three);
        }
    }
}
