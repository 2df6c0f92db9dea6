/*
 * Shows picked media as tiles, up to selectMax, with an add tile at the end while the list is
 * below that cap. Every method works on the one media list: setList replaces it, delete and each
 * tile's delete icon remove from it and notify the RecyclerView, and the row count and view types
 * come from its size. Tapping the add tile calls the constructor's onAddPicClickListener. Tapping
 * a media tile sends its current position to the OnItemClickListener, which must be set before
 * tiles are bound.
 */
package com.zenroza.biosphere.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnItemClickListener;
import com.luck.picture.lib.utils.DateUtils;
import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TeacherAuthImageAdapter extends RecyclerView.Adapter<TeacherAuthImageAdapter.ViewHolder> {
    public static final String TAG = "PictureSelector";
    public static final int TYPE_CAMERA = 1;
    public static final int TYPE_PICTURE = 2;
    private LayoutInflater mInflater;

    /**
     * Starts empty; setList stores the caller's own list object, so removals made here also change
     * the caller's list.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Tile cap; once the list reaches it, the add tile is dropped.
     */
    private int selectMax = 9;

    private OnItemClickListener mItemClickListener;
    private onAddPicClickListener mOnAddPicClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    /**
     * 删除
     */
    public void delete(int position) {
        // Ignores NO_POSITION and out-of-range indexes, then rebinds the rows from the removed
        // index onward; any exception is printed and swallowed.
        try {
            if (position != RecyclerView.NO_POSITION && list.size() > position) {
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
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * 获取图片集合
     */
    public List<LocalMedia> getData() {
        // Returns a fresh empty list in place of null, so callers need no null check.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 移除某张图片
     */
    public void remove(int position) {
        // Does not notify the RecyclerView, so the caller must refresh the adapter before the tile
        // disappears.
        if (list != null && position < list.size()) {
            list.remove(position);
        }
    }

    public TeacherAuthImageAdapter(Context context, onAddPicClickListener mOnAddPicClickListener) {
        mInflater = LayoutInflater.from(context);
        this.mOnAddPicClickListener = mOnAddPicClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row holds the add tile while below the cap: with selectMax 9, three items give
        // four rows with the add tile at position 3, and nine items give nine rows with no add
        // tile.
        if (list.size() < selectMax) {
            return list.size() + 1;
        } else {
            return list.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The add tile is the row whose position equals the list size, a row that exists only when
        // getItemCount added it.
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types use one layout; binding switches between the add view and the content
        // view by visibility.
        View view = mInflater.inflate(R.layout.teacher_auth_image, parent, false);

        final ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    private boolean isShowAddItem(int position) {
        int size = list.size() == 0 ? 0 : list.size();
        return position == size;
    }

    private int isShowDelete = 0;

    /**
     * A value of 1 hides the delete icon on media tiles, and any other value shows it, from the
     * next bind on.
     */
    public void setIsShowDelete(int showDelete) {
        isShowDelete = showDelete;

    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        // Both branches set every visibility, because a holder can be recycled between the add
        // tile and a media tile.
        if (viewType == TYPE_CAMERA) {
            holder.ivDefault.setVisibility(View.VISIBLE);
            holder.rl_content.setVisibility(View.GONE);
            holder.ivDefault.setOnClickListener(view -> {
                mOnAddPicClickListener.onAddPicClick();
            });
            holder.mIvDel.setVisibility(View.INVISIBLE);
        } else {
            holder.ivDefault.setVisibility(View.GONE);
            holder.rl_content.setVisibility(View.VISIBLE);
            if (isShowDelete == 1) {
                holder.mIvDel.setVisibility(View.GONE);
            } else {
                holder.mIvDel.setVisibility(View.VISIBLE);
            }
            // The position is read at click time, because earlier removals shift tiles after this
            // bind.
            holder.mIvDel.setOnClickListener(view -> {
                int index = holder.getBindingAdapterPosition();
                if (index != RecyclerView.NO_POSITION && list.size() > index) {
                    list.remove(index);
                    notifyItemRemoved(index);
                    notifyItemRangeChanged(index, list.size());
                }
            });
            LocalMedia media = list.get(position);
            // A tile with no media or an empty path stops here, after its visibility and delete
            // handler are set but before any image is loaded.
            if (media == null || TextUtils.isEmpty(media.getPath())) {
                return;
            }
            int chooseModel = media.getChooseModel();
            String path = "";
            // Display path: the cut path when the media was cut, which is also copied into its
            // real path; otherwise the compressed path when compressed; otherwise the original
            // path.
            if (media.isCut()) {
                path = media.getCutPath();
                media.setRealPath(path);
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
            Log.i(TAG, "原图地址::" + media.getPath());
            if (media.isCut()) {
                Log.i(TAG, "裁剪地址::" + media.getCutPath());
            }
            if (media.isCompressed()) {
                Log.i(TAG, "压缩地址::" + media.getCompressPath());
                // Whole kilobytes by integer division: a 250,000-byte file logs as 244k.
                Log.i(TAG, "压缩后文件大小::" + new File(media.getCompressPath()).length() / 1024 + "k");
            }
            if (!TextUtils.isEmpty(media.getSandboxPath())) {
                Log.i(TAG, "Android Q特有地址::" + media.getSandboxPath());
            }
            if (media.isOriginal()) {
                Log.i(TAG, "是否开启原图功能::" + true);
                Log.i(TAG, "开启原图功能后地址::" + media.getOriginalPath());
            }

            long duration = media.getDuration();
            // The duration shows for video MIME types; audio forces it visible with the audio
            // icon, and all other media get the video icon.
            holder.tvDuration.setVisibility(PictureMimeType.isHasVideo(media.getMimeType())
                    ? View.VISIBLE : View.GONE);
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.tvDuration.setVisibility(View.VISIBLE);
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.tvDuration.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }

            String finalPath = path;
            holder.tvDuration.setText(DateUtils.formatDurationTime(duration));
            // Audio has no picture, so a fixed placeholder replaces the image load.
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.mImg.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // A content URI is parsed into a Uri only when the media is neither cut nor
                // compressed; every other path goes to Glide as a string, center-cropped, and both
                // the source and the transformed image are cached on disk.
                Glide.with(holder.itemView.getContext())
                        .load(PictureMimeType.isContent(finalPath) && !media.isCut() && !media.isCompressed()
                                ? Uri.parse(finalPath) : finalPath)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.mImg);
            }

            // The tile click is attached only when a listener exists at bind time, and its
            // position is read at click time.
            if (mItemClickListener != null) {
                holder.itemView.setOnClickListener(v -> {
                    int adapterPosition = holder.getBindingAdapterPosition();
                    mItemClickListener.onItemClick(v, adapterPosition);
                });
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImg, mIvDel;
        BLLinearLayout ivDefault;
        TextView tvDuration;
        RelativeLayout rl_content;

        public ViewHolder(View view) {
            super(view);
            mImg = view.findViewById(R.id.fiv);
            ivDefault = view.findViewById(R.id.iv_default);
            mIvDel = view.findViewById(R.id.iv_del);
            tvDuration = view.findViewById(R.id.tv_duration);
            rl_content = view.findViewById(R.id.rl_content);
        }
    }
}
