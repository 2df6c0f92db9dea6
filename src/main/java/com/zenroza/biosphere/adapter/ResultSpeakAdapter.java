/*
 * Binds short-video items to rows of item_collect_speak. For each item, convert fills the title,
 * the optional remark and a preview image, choosing a thumbnail first and the video path second.
 * It then sets the avatar, the follow badge, the qualification icon, the label and the comment,
 * collection and share counts. Badge and avatar taps reach one onResultSpeakListener with the
 * current adapter position.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.SpeakListBean;
import com.zenroza.biosphere.utils.LabelUtils;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ResultSpeakAdapter extends BaseQuickAdapter<SpeakListBean.DataBean, BaseViewHolder> {
    public ResultSpeakAdapter(@Nullable List<SpeakListBean.DataBean> data) {
        super(R.layout.item_collect_speak, data);

    }

    /**
     * Only one listener is held. Taps while it is null do nothing.
     */
    private onResultSpeakListener onResultSpeakListener;

    public void setOnResultSpeakListener(ResultSpeakAdapter.onResultSpeakListener onResultSpeakListener) {
        this.onResultSpeakListener = onResultSpeakListener;
    }

    /**
     * The follow badge triggers onFollowClick and the avatar triggers onHeaderClick.
     */
    public interface onResultSpeakListener {
        void onFollowClick(int adapterPosition);

        void onHeaderClick(int adapterPosition);

    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, SpeakListBean.DataBean item) {
        holder.setText(R.id.tv_works_speak_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        CornerImageView speakImage = holder.getView(R.id.iv_speak_image);
        TextView contentView = holder.getView(R.id.tv_works_speak_content);
        // A blank remark hides the content view, and a non-blank one shows it again, so recycled
        // rows stay consistent.
        if (TextUtils.isEmpty(item.getRemark())) {
            contentView.setVisibility(View.GONE);
        } else {
            contentView.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_works_speak_content, item.getRemark());
        }

        // The thumbnail URL takes priority. If it is empty, the video path itself is handed to the
        // image loader, and only when both are empty is the preview hidden.
        if (TextUtils.isEmpty(item.getThumb_image_url())) {
            if (TextUtils.isEmpty(item.getVideo_path())) {
                speakImage.setVisibility(View.GONE);
            } else {
                speakImage.setVisibility(View.VISIBLE);
                GlideUtils.loadImage(getContext(), item.getVideo_path(), speakImage);
            }

        } else {
            speakImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item.getThumb_image_url(), speakImage);
        }

        CircleImageView headerImage = holder.getView(R.id.civ_collection_speak_image);
        ImageView speakTypeImage = holder.getView(R.id.iv_collection_speak_type);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), headerImage);
        // On other users' items the badge is visible, with any non-zero is_follow showing the
        // selected icon. On the user's own items (is_me not 0) the badge is hidden.
        if (item.getIs_me() == 0) {
            speakTypeImage.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                speakTypeImage.setImageResource(R.mipmap.ic_add_flag);
            } else {
                speakTypeImage.setImageResource(R.mipmap.icon_select_yes);
            }
        } else {
            speakTypeImage.setVisibility(View.GONE);
        }
        holder.setText(R.id.tv_collect_speak_name, item.getUser_nickname());
        TextView nameView = holder.getView(R.id.tv_collect_speak_name);

        TextView gradeView = holder.getView(R.id.tv_collect_speak_grade);
        // Hidden for any status except 3, and shown again for status 3 so recycled rows stay correct.
        if (item.getAuth_status() != 3) {
            holder.setGone(R.id.iv_qualification, true);
        } else {
            holder.setGone(R.id.iv_qualification, false);
        }
        // formatLabel receives the auth status, the label and the auth category name, as in the
        // other result adapters.
        String labelName=LabelUtils.formatLabel(item.getAuth_status(),item.getLabel(),item.getAuth_cate_name());
        gradeView.setText(labelName);
        // The counts are concatenated with their suffixes: a comment_num of 12 gives "12评论".
        holder.setText(R.id.tv_collect_speak_comment_num, item.getComment_num() + "评论");
        holder.setText(R.id.tv_collect_speak_num, item.getCollection_num() + "收藏");
        holder.setText(R.id.tv_collect_speak_share_num, item.getShare_num() + "转发");
        // Positions are read at tap time through getBindingAdapterPosition.
        speakTypeImage.setOnClickListener(v -> {
            if (onResultSpeakListener != null) {
                onResultSpeakListener.onFollowClick(holder.getBindingAdapterPosition());
            }
        });
        headerImage.setOnClickListener(v -> {
            if (onResultSpeakListener != null) {
                onResultSpeakListener.onHeaderClick(holder.getBindingAdapterPosition());
            }
        });
    }

    /**
     * Returning the position as the view type keeps each holder bound to a single position.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }
}
