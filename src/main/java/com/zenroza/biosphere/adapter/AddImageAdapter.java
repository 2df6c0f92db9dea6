/*
 * Shows picked media in gv_filter_image cells, each with a delete button. Binding picks which of a
 * LocalMedia's stored paths to display, then either loads it with Glide or shows an audio
 * placeholder. Deleting removes the item from the adapter's own list first, then tells the
 * optional listener which position was removed.
 */
package com.zenroza.biosphere.adapter;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zenroza.biosphere.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddImageAdapter extends BaseQuickAdapter<LocalMedia, BaseViewHolder> {
    private int selectMax = 9;
    /**
     * Called after the item has already been removed from the list, with the position it held.
     */
    public interface AddImageClickListener {
        void deleteItem(int position);
    }
    private AddImageClickListener addImageClickListener;
    public void setAddImageClickListener(AddImageClickListener addImageClickListener) {this.addImageClickListener = addImageClickListener;
    }
    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }
    public AddImageAdapter(@Nullable List<LocalMedia> data) {
        super(R.layout.gv_filter_image, data);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, LocalMedia item) {
        // The duration and limit labels are hidden and the delete icon is shown on every bind,
        // because a recycled cell may still carry another state.
        helper.getView(R.id.tv_duration).setVisibility(View.GONE);
        helper.getView(R.id.tv_max_three).setVisibility(View.GONE);
        helper.getView(R.id.iv_del).setVisibility(View.VISIBLE);
        ImageView iv = helper.getView(R.id.fiv);
        helper.getView(R.id.iv_del).setOnClickListener(v -> {
            // The position is read at click time, not at bind time, so it matches the item's
            // current place. The NO_POSITION and size checks skip clicks when the holder is
            // detached or the list has shrunk.
            int position = helper.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION && getData().size() > position){
                getData().remove(position);
                notifyItemRemoved(position);
                notifyItemRangeChanged(position,getData().size());
                notifyDataSetChanged();
                if (addImageClickListener!=null)addImageClickListener.deleteItem(position);
            }
        });
        if (item != null && !TextUtils.isEmpty(item.getPath())) {
            int mimeType = item.getChooseModel();
            String path = "";
            // A cropped item is shown from its crop path, and that path is also written back as
            // the item's real path.
            if (item.isCut()) {
                path = item.getCutPath();
                item.setRealPath(item.getCutPath());

            } else if (item.isCut() && !item.isCompressed()) {
                // 裁剪过,不管原图、压缩，取裁剪图
                path = item.getCutPath();
            } else if (item.isCompressed() || (item.isCut() && item.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                path = item.getCompressPath();
            } else {
                // 原图
                path = item.getPath();
            }
            // Audio items, identified by their choose model, get a fixed drawable and no Glide
            // load.
            if (mimeType == SelectMimeType.ofAudio()) {
                iv.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                Log.i("devuser", "path : " + path);
                // Only a content-scheme path on an item that is neither cropped nor compressed is
                // parsed as a Uri; every other path goes to Glide as a String.
                Glide.with(getContext())
                        .load(PictureMimeType.isContent(path) && !item.isCut() && !item.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop()
                        .placeholder(R.mipmap.ic_default_wide)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iv);
            }
        }
    }
}
