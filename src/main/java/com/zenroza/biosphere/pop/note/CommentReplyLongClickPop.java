/*
 * Offers reply, copy, report and, when needDel is set, delete for a long-pressed reply in a bottom
 * sheet. Each action closes the sheet and calls the listener only after the dismiss finishes.
 */
package com.zenroza.biosphere.pop.note;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class CommentReplyLongClickPop extends BottomPopupView {
    private CommentReplyLongClickEventListener listener;
    /**
     * Defaults to false, so the one-argument constructor keeps the delete row hidden.
     */
    private boolean needDel;

    public void setListener(CommentReplyLongClickEventListener listener){
        this.listener = listener;
    }

    public CommentReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    public CommentReplyLongClickPop(@NonNull Context context,boolean needDel) {
        super(context);
        this.needDel = needDel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReply = findViewById(R.id.tv_reply);
        TextView tvCopy = findViewById(R.id.tv_copy);
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvDel = findViewById(R.id.tv_del);
        LinearLayout llDel = findViewById(R.id.ll_del);
        // The whole delete row is hidden, not just its text, so no empty gap is left.
        if (needDel){
            llDel.setVisibility(VISIBLE);
        }else {
            llDel.setVisibility(GONE);
        }
        tvCancel.setOnClickListener(view -> dismiss());
        // dismissWith runs the callback after the sheet has closed, so whatever the host shows
        // next opens once this sheet is gone.
        tvReply.setOnClickListener(view -> dismissWith(() ->{
            if(listener != null){
                listener.onSendReplyClick();
            }
        }));
        tvCopy.setOnClickListener(view -> dismissWith(() ->{
            if(listener != null){
                listener.onLongClickCopy();
            }
        }));
        tvReport.setOnClickListener(view -> dismissWith(() ->{
            if(listener != null){
                listener.onReport();
            }
        }));
        tvDel.setOnClickListener(view -> dismissWith(() ->{
            if(listener != null){
                listener.onDel();
            }
        }));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_dialog_long_click_pop;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * The callbacks take no arguments; the implementation built by the caller already holds the
     * comment they apply to.
     */
    public interface CommentReplyLongClickEventListener{
        //对评论回复进行回复
        void onSendReplyClick();
        // 复制评论回复
        void onLongClickCopy();
        // 删除自己的评论回复
        void onDel();
        //举报某个评论
        void onReport();
    }
}
