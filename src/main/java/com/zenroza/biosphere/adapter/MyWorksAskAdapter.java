/*
 * Binds question-style work items into item_works_ask rows. Each row shows a styled title, an
 * optional remark, the reply, comment and collect counts, and an optional image. The isEditor
 * flag, changed through setEditor, shows the selection checkboxes on all rows and rebinds
 * everything. getSelectNum counts the selected items over the whole list. getDefItemViewType
 * returns the data position itself, so each row has its own view type.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyWorksListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.LogUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我的提问
 */
public class MyWorksAskAdapter extends BaseQuickAdapter<MyWorksListBean.DataBean, BaseViewHolder> {
    private boolean isEditor;//是否编辑

    public boolean isEditor() {
        return isEditor;
    }

    public MyWorksAskAdapter(@Nullable List<MyWorksListBean.DataBean> data) {
        super(R.layout.item_works_ask, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, MyWorksListBean.DataBean item) {

        ImageView ivChoose = holder.getView(R.id.iv_works_ask_choose);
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
        holder.setText(R.id.tv_works_ask_title, SpanUtils.setSpanText(cate_name, title));
        if (TextUtils.isEmpty(item.getRemark())) {
            // setGone(id, true) hides the view; the else branch reverses it for recycled rows.
            holder.setGone(R.id.tv_works_ask_content, true);
        } else {
            holder.setGone(R.id.tv_works_ask_content, false);
            holder.setText(R.id.tv_works_ask_content, item.getRemark());
        }
        // For example, reply_num 4, comment_num 2 and collect_num 7 give "4回答", "2评论" and "7收藏".
        holder.setText(R.id.tv_ask_num, item.getReply_num() + "回答");
        holder.setText(R.id.tv_ask_comment_num, item.getComment_num() + "评论");
        holder.setText(R.id.tv_ask_collection_num, item.getCollect_num() + "收藏");
        CornerImageView contentImage = holder.getView(R.id.iv_works_ask_image);
        // The image view is shown only for a non-empty images_arr, and that value is written to
        // the error log under the tag "resultadater".
        if(!TextUtils.isEmpty(item.getImages_arr())){
            LogUtils.e("resultadater","  imagelist  "+item.getImages_arr());

            contentImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item.getImages_arr(), contentImage);
        }else {
            contentImage.setVisibility(View.GONE);
        }


    }

    /**
     * Rebinds all rows so their checkboxes follow the new flag.
     */
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }

    /**
     * Scans every item in getData() on each call and returns 0 for an empty list.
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

    /**
     * Because each position becomes a distinct view type, RecyclerView only reuses a holder for
     * the same data position, never across positions.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }
}
