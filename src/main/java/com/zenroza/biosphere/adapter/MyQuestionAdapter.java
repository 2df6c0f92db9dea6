/*
 * Binds question items into item_my_question rows. Each row shows a styled title, an answer count,
 * an optional image and remark, a selection checkbox and an invite-to-answer button. Two
 * adapter-wide flags shape every row: isOther hides the button on all rows, and isEditor shows the
 * checkboxes and turns button taps into no-ops. A tap on the button passes the row's adapter
 * position to the listener set through setOnItemClickListener. getSelectNum counts the items whose
 * select flag is set.
 */
package com.zenroza.biosphere.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenroza.base.utils.GlideUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.bean.MyQuestionBean;
import com.zenroza.biosphere.utils.SpanUtils;
import com.zenroza.biosphere.widget.CornerImageView;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description : 我的提问
 */
public class MyQuestionAdapter extends BaseQuickAdapter<MyQuestionBean.DataBean, BaseViewHolder> {

    private boolean isEditor;//是否编辑

    /**
     * Read only inside convert, and setOther does not refresh, so it takes effect on rows bound
     * after the call.
     */
    private boolean isOther;//是否是其他人 默认否

    public boolean isOther() {
        return isOther;
    }

    public void setOther(boolean other) {
        isOther = other;
    }

    /**
     * Null until set; the click handler checks for null, so a tap with no listener does nothing.
     */
    private OnMyQuestionItemClickListener onItemClickListener;

    // 设置回调
    public void setOnItemClickListener(OnMyQuestionItemClickListener listener) {
        onItemClickListener = listener;
    }

    // 定义回调接口的方法
    public interface OnMyQuestionItemClickListener {
        /**
         * Receives the position read at tap time, which can be RecyclerView.NO_POSITION (-1) while
         * the row is being removed.
         */
        void invInvitationAnswer(int position);
    }

    public MyQuestionAdapter(@Nullable List<MyQuestionBean.DataBean> data) {
        super(R.layout.item_my_question, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder baseViewHolder, MyQuestionBean.DataBean item) {

        ImageView ivChoose = baseViewHolder.getView(R.id.iv_question_choose);
        Button replyBtn = baseViewHolder.getView(R.id.btn_invitation_answer);
        if (isOther || item.getStatus() == 0) {
            //他人页面或 status 为 0 时隐藏邀请回答
            replyBtn.setVisibility(View.GONE);
        } else {
            replyBtn.setVisibility(View.VISIBLE);
        }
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
        baseViewHolder.setText(R.id.tv_works_ask_title, SpanUtils.setSpanText(cate_name, title));
        CornerImageView contentImage = baseViewHolder.getView(R.id.iv_ask_image);
        TextView contentText = baseViewHolder.getView(R.id.tv_works_ask_content);
        LinearLayout llentent = baseViewHolder.getView(R.id.ll_centent);
        TextView tv_answer_num = baseViewHolder.getView(R.id.tv_answer_num);
        // An answer_sum of 0 shows "暂无回答"; a value of 5 shows "5条回答".
        if (item.getAnswer_sum() == 0) {
            tv_answer_num.setText("暂无回答");
        } else {
            tv_answer_num.setText(item.getAnswer_sum() + "条回答");
        }
        // The whole content block is hidden only when both the image string and the remark are
        // empty. Otherwise each part is toggled on its own, so a remark alone shows the text and
        // hides the image.
        if (TextUtils.isEmpty(item.getImages_arr()) && TextUtils.isEmpty(item.getRemark())) {
            llentent.setVisibility(View.GONE);
        } else {
            llentent.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(item.getImages_arr())) {
                baseViewHolder.setGone(R.id.iv_ask_image, true);
            } else {
                baseViewHolder.setGone(R.id.iv_ask_image, false);
                // The images_arr string is handed to GlideUtils.loadImage as the single image
                // source.
                GlideUtils.loadImage(getContext(), item.getImages_arr(), contentImage);
            }
            if (TextUtils.isEmpty(item.getRemark())) {
                contentText.setVisibility(View.GONE);
            } else {
                contentText.setVisibility(View.VISIBLE);
                contentText.setText(item.getRemark());
            }
        }
        // A new listener replaces the old one on each bind. The position is read when the tap
        // happens rather than captured here, so it follows inserts and removals made after
        // binding.
        replyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button can stay visible in edit mode, so taps are ignored here rather than
                // by hiding it.
                if (!isEditor) {
                    if (onItemClickListener != null) {
                        onItemClickListener.invInvitationAnswer(baseViewHolder.getAdapterPosition());
                    }
                }
            }
        });
    }

    /**
     * notifyDataSetChanged rebinds every row so each checkbox and each button's tap behaviour pick
     * up the new flag.
     */
    public void setEditor(boolean editor) {
        this.isEditor = editor;
        notifyDataSetChanged();
    }

    public boolean isEditor() {
        return isEditor;
    }

    /**
     * Counts over the full data list on each call; an empty list gives 0.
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
