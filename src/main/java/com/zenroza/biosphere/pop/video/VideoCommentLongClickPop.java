/*
 * Shows a bottom-sheet menu of actions for a long-pressed comment: cancel, reply, copy, report
 * and, only when needDel is set, delete. Every action except cancel calls dismissWith, so the
 * matching CommentLongClickListener method runs only once the sheet has closed. needDel and
 * userName are set only by the three-argument constructor; the one-argument constructor leaves
 * needDel false, which hides delete, and leaves userName null for reply.
 */
package com.zenroza.biosphere.pop.video;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.CommentLongClickListener;

public class VideoCommentLongClickPop extends BottomPopupView {

    private CommentLongClickListener listener;
    /**
     * Read once in onCreate, so changing it after the popup is built has no effect.
     */
    private boolean needDel;
    private String userName;

    public void setListener(CommentLongClickListener listener) {
        this.listener = listener;
    }

    public VideoCommentLongClickPop(Context context) {
        super(context);
    }

    public VideoCommentLongClickPop(Context context, boolean needDel, String userName) {
        super(context);
        this.needDel = needDel;
        this.userName = userName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_dialog_long_click_pop;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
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
        if (needDel) {
            llDel.setVisibility(View.VISIBLE);
        } else {
            llDel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(v -> dismiss());
        // Passes the userName given at construction so the listener can address the reply.
        tvReply.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null){
                listener.onReply(userName);
            }
        }));
        tvCopy.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null){
                listener.onCopy();
            }
        }));
        tvReport.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null){
                listener.onReport();
            }
        }));
        // Reachable only when llDel is visible, which happens only when needDel is true.
        tvDel.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null){
                listener.onDel();
            }
        }));
    }
}
