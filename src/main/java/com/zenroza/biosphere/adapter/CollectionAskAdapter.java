/*
 * Lists collected question posts in item_collect_ask rows. Each row shows the title with a
 * category span, an optional remark and image, the author's avatar, name and label, a follow icon
 * for other users' posts, and reply, comment and collection counts. Edit mode is switched with
 * setEditor, which rebinds every row to show or hide the selection icons. Selection is stored on
 * each DataBean's isSelect, and getSelectNum counts it.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyCollectListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.utils.LogUtils;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectionAskAdapter extends BaseQuickAdapter<MyCollectListBean.DataBean, BaseViewHolder> {

    /**
     * 编辑模式 true 编辑模式
     */
    private boolean isEditor;


    public boolean isEditor() {
        return isEditor;
    }

    private OnCollectAskItemClickListener askItemClickListener;

    public void setAskItemClickListener(OnCollectAskItemClickListener askItemClickListener) {
        this.askItemClickListener = askItemClickListener;
    }

    public CollectionAskAdapter(@Nullable List<MyCollectListBean.DataBean> data) {
        super(R.layout.item_collect_ask, data);
    }

    /**
     * Using the position as the view type gives each row its own type, so RecyclerView never
     * reuses a holder across different positions.
     */
    @Override
    protected int getDefItemViewType(int position) {
        return position;
    }


    @Override
    protected void convert(@NotNull BaseViewHolder helper, MyCollectListBean.DataBean item) {
        ImageView iv_collect_ask_choose = helper.getView(R.id.iv_collect_ask_choose);
        if (isEditor) {
            iv_collect_ask_choose.setVisibility(View.VISIBLE);
        } else {
            iv_collect_ask_choose.setVisibility(View.GONE);
        }
        // The selection image is set even outside edit mode, so it is already correct when edit
        // mode turns on.
        if (item.isSelect()) {
            iv_collect_ask_choose.setImageResource(R.mipmap.icon_select_yes);
        } else {
            iv_collect_ask_choose.setImageResource(R.mipmap.icon_select_no);
        }

        // How the category and title are combined and styled is decided by SpanUtils.setSpanText.
        helper.setText(R.id.tv_works_ask_title, SpanUtils.setSpanText(item.getCate_name(),item.getTitle()));

        if (TextUtils.isEmpty(item.getRemark())) {
            // For setGone, true hides the view: an empty or null remark removes the content line.
            helper.setGone(R.id.tv_works_ask_content, true);
        } else {
            helper.setGone(R.id.tv_works_ask_content, false);
            helper.setText(R.id.tv_works_ask_content, item.getRemark());
        }

        CircleImageView civ_collection_image = helper.getView(R.id.civ_collection_image);
        CornerImageView iv_ask_image = helper.getView(R.id.iv_ask_image);
        ImageView iv_collection_choose = helper.getView(R.id.iv_collection_choose);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civ_collection_image);
        TextView tv_collect_name_type = helper.getView(R.id.tv_collect_name_type);
        // The answered block is always shown and the unanswered block always hidden, whatever
        // reply_num is.
        helper.setGone(R.id.llyt_yes_answer, false);
        helper.setGone(R.id.llyt_no_answer, true);
        helper.setText(R.id.tv_ask_num, item.getReply_num() + "回答");
        helper.setText(R.id.tv_ask_comment_num, item.getComment_num() + "评论");
        helper.setText(R.id.tv_ask_collection_num, item.getCollect_num() + "收藏");

        // Own posts (is_me 1) get no follow icon. For others, is_follow 0 shows the add icon and 1
        // the selected icon; any other value keeps the previous image.
        if (1 == item.getIs_me()) {
            iv_collection_choose.setVisibility(View.GONE);
        } else {
            iv_collection_choose.setVisibility(View.VISIBLE);
            if (item.getIs_follow() == 0) {
                iv_collection_choose.setImageResource(R.mipmap.ic_add_flag);
            } else if (1 == item.getIs_follow()) {
                iv_collection_choose.setImageResource(R.mipmap.icon_select_yes);
            }
        }


        // images_arr is passed as a single string straight to GlideUtils.loadImage; an empty value
        // hides the image view.
        if (!TextUtils.isEmpty(item.getImages_arr())) {
            LogUtils.e("resultadater","  imagelist  " + item.getImages_arr());
            iv_ask_image.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(),item.getImages_arr(),iv_ask_image);
        } else {
            iv_ask_image.setVisibility(View.GONE);
        }


        helper.setText(R.id.tv_collect_name, item.getUser_nickname());
        // The badge is hidden for any status except 3, and shown again for status 3.
        if (item.getAuth_status() != 3){
            helper.setGone(R.id.iv_qualification, true);
        } else {
            helper.setGone(R.id.iv_qualification, false);
        }

        TextView tv_collect_name = helper.getView(R.id.tv_collect_name);
        civ_collection_image.setOnClickListener(v -> {
            // Taps on the avatar of the user's own post are ignored, matching the hidden follow
            // icon.
            if (askItemClickListener != null && 1 != item.getIs_me()) {
                askItemClickListener.onAskFollowClick(helper.getBindingAdapterPosition());
            }
        });

        // Both branches set the same gravity; only the type text differs, with a fixed fallback
        // text when the label is empty.
        if (TextUtils.isEmpty(item.getLabel())) {
            tv_collect_name.setGravity(Gravity.TOP);
            tv_collect_name_type.setVisibility(View.VISIBLE);
            tv_collect_name_type.setText("未认证");
        } else {
            tv_collect_name.setGravity(Gravity.TOP);
            tv_collect_name_type.setVisibility(View.VISIBLE);
            tv_collect_name_type.setText(item.getLabel());
        }
    }

    public void setEditor(boolean editor) {
        isEditor = editor;
        // Edit mode is applied inside convert, so every row has to be rebound for the change to
        // show.
        notifyDataSetChanged();
    }


    public interface OnCollectAskItemClickListener {
        void onAskFollowClick(int pos);
    }

    /**
     * Counts items whose isSelect is true across the whole list, whether or not edit mode is on;
     * an empty list gives 0.
     */
    public int getSelectNum() {
        int select_num = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isSelect())
                select_num++;
        }
        return select_num;
    }
}
