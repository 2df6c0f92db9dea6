/*
 * Binds collected posts into item_collect_speak rows. Each row holds an edit-mode checkbox, the
 * title, optional remark text and thumbnail, the author's avatar and follow badge, an auth-status
 * line and three counters. The editor flag is shared by all rows and read in convert; setEditor
 * changes it and rebinds everything. Per-item selection is kept on the beans and counted by
 * getSelectNum. A tap on the author avatar goes to OnCollectSpeakItemClickListener with the row's
 * adapter position.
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
import com.zenroza.biosphere.bean.MyCollectListBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CollectionSpeakAdapter extends BaseQuickAdapter<MyCollectListBean.DataBean, BaseViewHolder> {
    private OnCollectSpeakItemClickListener speakItemClickListener;
    /**
     * Shared edit-mode flag; it only affects rows once they are rebound.
     */
    private boolean isEditor;

    public boolean isEditor() {
        return isEditor;
    }

    public void setSpeakItemClickListener(OnCollectSpeakItemClickListener speakItemClickListener) {
        this.speakItemClickListener = speakItemClickListener;
    }

    public CollectionSpeakAdapter(@Nullable List<MyCollectListBean.DataBean> data) {
        super(R.layout.item_collect_speak, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyCollectListBean.DataBean item) {
        ImageView ivCollectSpeakChoose = baseViewHolder.getView(R.id.iv_collect_speak_choose);
//        <!--编辑状态-->
        if (isEditor){
            ivCollectSpeakChoose.setVisibility(View.VISIBLE);
        }else {
            ivCollectSpeakChoose.setVisibility(View.GONE);
        }
        // Set on every bind, whether the checkbox is shown or not, so a recycled holder always
        // matches the current bean.
        if (item.isSelect()){
            ivCollectSpeakChoose.setImageResource(R.mipmap.icon_select_yes);
        }else {
            ivCollectSpeakChoose.setImageResource(R.mipmap.icon_select_no);
        }
        baseViewHolder.setText(R.id.tv_works_speak_title, SpanUtils.setSpanText(item.getCate_name(), item.getTitle()));
        CornerImageView ivSpeakImage = baseViewHolder.getView(R.id.iv_speak_image);
        TextView tvSpeakContent = baseViewHolder.getView(R.id.tv_works_speak_content);
        // An empty or null remark hides the content line.
        if (TextUtils.isEmpty(item.getRemark())){
            tvSpeakContent.setVisibility(View.GONE);
        }else {
            tvSpeakContent.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_works_speak_content, item.getRemark());
        }
        // The thumbnail view is hidden when there is no URL, so Glide is only asked to load
        // non-empty URLs.
        if (TextUtils.isEmpty(item.getThumb_image_url())){
            ivSpeakImage.setVisibility(View.GONE);
        }else {
            ivSpeakImage.setVisibility(View.VISIBLE);
            GlideUtils.loadImage(getContext(), item.getThumb_image_url(), ivSpeakImage);
        }
        //作者信息
        CircleImageView civHeader = baseViewHolder.getView(R.id.civ_collection_speak_image);
        ImageView ivCollectSpeakType = baseViewHolder.getView(R.id.iv_collection_speak_type);
        GlideUtils.loadUserHeader(getContext(), item.getHead_img(), civHeader);
        // The badge shows only for other users' posts (is_me 0); is_follow 0 shows the add icon
        // and anything else shows the followed icon.
        if (0 == item.getIs_me()){//不是自己
            ivCollectSpeakType.setVisibility(View.VISIBLE);
            if (0 == item.getIs_follow()){//0.未关注；1.已关注
                ivCollectSpeakType.setImageResource(R.mipmap.ic_add_flag);
            }else {
                ivCollectSpeakType.setImageResource(R.mipmap.icon_select_yes);
            }
        }else {
            ivCollectSpeakType.setVisibility(View.GONE);
        }
        baseViewHolder.setText(R.id.tv_collect_speak_name, item.getUser_nickname());
        TextView tvCollectSpeakName = baseViewHolder.getView(R.id.tv_collect_speak_name);
        TextView tvCollectSpeakGrade = baseViewHolder.getView(R.id.tv_collect_speak_grade);
        // Statuses 1 and 2 show fixed text, and status 3 shows the bean's label; any other value
        // sets nothing and leaves the text from an earlier bind.
        if (1 == item.getAuth_status()){
            tvCollectSpeakGrade.setText("未认证");
        }else if (2 == item.getAuth_status()){
            tvCollectSpeakGrade.setText("实名认证");
        }else if (3 == item.getAuth_status()){
            tvCollectSpeakGrade.setText(item.getLabel());
        }
        // Each counter is the number followed by a fixed suffix, for example a comment_num of 12
        // gives "12评论".
        baseViewHolder.setText(R.id.tv_collect_speak_comment_num, item.getComment_num()+"评论");
        baseViewHolder.setText(R.id.tv_collect_speak_num, item.getCollection_num()+"收藏");
        baseViewHolder.setText(R.id.tv_collect_speak_share_num, item.getShare_num()+"转发");
        // A new listener replaces the old one on every bind. The position is read at tap time, so
        // it stays correct after rows above are inserted or removed.
        civHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a registered listener, the tap is ignored.
                if (null != speakItemClickListener){
                    speakItemClickListener.onSpeakFollow(baseViewHolder.getAdapterPosition());
                }

            }
        });
    }

    /**
     * 是否是编辑状态
     */
    public void setEditor(boolean editor) {
        // Rebinds all rows so the checkbox visibility follows the new flag.
        isEditor = editor;
        notifyDataSetChanged();
    }

    /**
     * 获取选择的数量
     */
    public int getSelectNum(){
        // Counts selected beans over the full backing list; 0 when the list is empty.
        int selectNum = 0;
        for (int i = 0; i < getData().size(); i++){
            if (getData().get(i).isSelect()){
                selectNum +=1;
            }
        }
        return selectNum;
    }

    public interface OnCollectSpeakItemClickListener{
        public void onSpeakFollow(int i);
    }
}
