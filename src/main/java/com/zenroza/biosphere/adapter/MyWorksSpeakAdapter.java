/*
 * Binds topic work items into item_works_speak rows. Each row shows a styled title, comment,
 * collect and share counts, an optional remark and an optional thumbnail. The adapter-wide
 * isEditor flag shows the selection checkboxes on all rows, and each item's select flag picks the
 * checked icon. setEditor changes the flag and refreshes every row. getSelectNum counts the
 * selected items across the whole data list.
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
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我的话题
 */
public class MyWorksSpeakAdapter extends BaseQuickAdapter<MyWorksListBean.DataBean, BaseViewHolder> {
    private boolean isEditor;//是否编辑

    public boolean isEditor() {
        return isEditor;
    }

    public MyWorksSpeakAdapter(@Nullable List<MyWorksListBean.DataBean> data) {
        super(R.layout.item_works_speak, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyWorksListBean.DataBean item) {
        // Both visibility branches are set because rows are recycled between items and between
        // edit modes.
        ImageView ivChoose = holder.getView(R.id.iv_works_speak_choose);
        if (isEditor) {
            ivChoose.setVisibility(View.VISIBLE);
        } else {
            ivChoose.setVisibility(View.GONE);
        }
        if (item.isSelect()) {
            ivChoose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            ivChoose.setImageResource(R.mipmap.icon_select_no);
        }
        String cate_name = item.getCate_name();
        String title = item.getTitle();
        // For example, comment_num 2, collect_num 7 and share_num 1 give "2评论", "7收藏" and "1转发".
        holder.setText(R.id.tv_comment_num, item.getComment_num() + "评论");
        holder.setText(R.id.tv_collect_num, item.getCollect_num() + "收藏");
        holder.setText(R.id.tv_share_num, item.getShare_num() + "转发");
        holder.setText(R.id.tv_works_speak_title, SpanUtils.setSpanText(cate_name, title));
        CornerImageView contentImage = holder.getView(R.id.iv_works_speak_image);
        TextView contentText = holder.getView(R.id.tv_works_speak_content);
        // Null or empty remark hides the text view; otherwise the view is shown and filled.
        if (TextUtils.isEmpty(item.getRemark())) {
            contentText.setVisibility(View.GONE);
        } else {
            contentText.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_works_speak_content, item.getRemark());
        }
        // The thumbnail comes from thumb_image_url, not images_arr, and the view is hidden when
        // that URL is null or empty.
        if (TextUtils.isEmpty(item.getThumb_image_url())) {
            contentImage.setVisibility(View.GONE);
        } else {
            contentImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item.getThumb_image_url(), contentImage);
        }
    }

    /**
     * Rebinds every row through notifyDataSetChanged so checkbox visibility follows the new flag.
     */
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }

    /**
     * Walks all of getData() on each call, so the result covers off-screen items too; an empty
     * list gives 0.
     */
    public int getSelectNum() {
        int selectNum = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect()) {
                selectNum++;
            }
        }
        return selectNum;
    }
}
