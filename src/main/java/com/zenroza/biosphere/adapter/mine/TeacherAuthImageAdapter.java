/*
 * Shows picked images, as PictureSelector LocalMedia entries, in a grid with one trailing add tile
 * while fewer than selectMax images are held. Every item inflates the same teacher_auth_image
 * layout, and onBindViewHolder switches between add tile and image tile by toggling view
 * visibility according to getItemViewType. The add tile calls the onAddPicClickListener passed to
 * the constructor, while image tiles load a preview with Glide, report clicks to an optional
 * OnItemClickListener and can remove themselves through their delete button. delete, remove and
 * the delete button all edit the same list reference handed to setList.
 */
package com.zenroza.biosphere.adapter.mine;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeacherAuthImageAdapter extends RecyclerView.Adapter<TeacherAuthImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    private final LayoutInflater mInflater;
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;
    /**
     * Required at construction; the add tile calls it without a null check.
     */
    private final onAddPicClickListener listener;
    /**
     * A value of 1 hides the delete button on image tiles; any other value shows it.
     */
    private int isShowDelete = 0;
    public final static int TYPE_CAMERA = 1;
    public final static int TYPE_PICTURE = 2;


    public TeacherAuthImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    /**
     * Removes with animation; notifyItemRangeChanged rebinds the items after the gap so their
     * stored positions stay current. NO_POSITION or an index at or past the list size is ignored.
     */
    public void delete(int position) {
        if (position != RecyclerView.NO_POSITION && list.size() > position) {
            list.remove(position);
            notifyItemRemoved(position);
            notifyItemRangeChanged(position, list.size());
        }
    }

    /**
     * 设置选择最大图片数
     */
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setList(List<LocalMedia> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public List<LocalMedia> getData() {
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * Unlike delete, this edits the list without notifying the adapter, so the displayed items are
     * not refreshed by this call.
     */
    public void remove(int position) {
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    @Override
    public int getItemCount() {
        // Example: with selectMax 9, 3 images give 4 items including the add tile, and at 9 images
        // the tile is gone.
        if (this.list.size() < selectMax) {
            return this.list.size() + 1;
        } else {
            return this.list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = mInflater.inflate(R.layout.teacher_auth_image, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 是否为末尾的添加图片项
     */
    private boolean isShowAddItem(int position) {
        int size = list.isEmpty() ? 0 : list.size();
        return position == size;
    }

    /**
     * 设置是否能够删除图片
     */
    public void setIsShowDelete(int isShowDelete) {
        this.isShowDelete = isShowDelete;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Add tile: shows the default view, hides the image content, and keeps the delete button
        // invisible so it still takes layout space.
        if (getItemViewType(position) == TYPE_CAMERA) {
            viewHolder.ivDefault.setVisibility(View.VISIBLE);
            viewHolder.rl_content.setVisibility(View.GONE);
            viewHolder.ivDefault.setOnClickListener(v -> {
                listener.onAddPicClick();
            });
            viewHolder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.ivDefault.setVisibility(View.GONE);
            viewHolder.rl_content.setVisibility(View.VISIBLE);
            if(isShowDelete == 1) {
                viewHolder.mIvDel.setVisibility(View.GONE);
            } else {
                viewHolder.mIvDel.setVisibility(View.VISIBLE);
            }
            // The live position is read at click time because earlier deletions shift indexes,
            // making the position captured at bind time stale; the same bounds checks as delete
            // apply.
            viewHolder.mIvDel.setOnClickListener(v -> {
                int index = viewHolder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            // Media that is null or has an empty path returns before any image load or item click
            // handler is set up.
            LocalMedia media = list.get(position);
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            String path;
            // Cut media takes precedence: its cut path is shown and also copied into realPath;
            // otherwise a compressed image shows its compress path, and anything else its original
            // path.
            if (media.isCut()) {
                path = media.getCutPath();
                media.setRealPath(media.getCutPath());
            } else if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                path = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                path = media.getCompressPath();
            } else {
                // 原图
                path = media.getPath();
            }
            // Logs the source, cut, compressed, sandbox and original paths; the compressed size is
            // integer kilobytes, so 2047 bytes logs as 1k.
            Log.i(TAG, "原图地址::" + media.getPath());

            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getSandboxPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getSandboxPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }
            // Paths that PictureMimeType.isContent recognises are loaded as a Uri, others as plain
            // path strings, centre-cropped with a placeholder while loading.
            Glide.with(viewHolder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.mipmap.ic_default_wide)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(viewHolder.mImg);
            //itemView 的点击事件
            if (mItemClickListener != null) {
                viewHolder.itemView.setOnClickListener(v -> {
                    int mAdapterPosition = viewHolder.getBindingAdapterPosition();
                    mItemClickListener.onItemClick(v, mAdapterPosition);
                });
            }
        }
    }


    public void setOnItemClickListener(OnItemClickListener l) {
        this.mItemClickListener = l;
    }

    /**
     * Shared by both item types: ivDefault is the add tile, rl_content wraps the image mImg, and
     * mIvDel is the delete button.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg;
        RelativeLayout rl_content;
        BLLinearLayout ivDefault;
        ImageView mIvDel;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ivDefault = view.findViewById(R.id.iv_default);
            mIvDel = view.findViewById(R.id.iv_del);
            rl_content = view.findViewById(R.id.rl_content);
        }

    }

    /**
     * Fired by the add tile; the adapter adds no image itself on this click, so new images arrive
     * only through setList or the shared list.
     */
    public interface onAddPicClickListener {
        void onAddPicClick();
    }
}
