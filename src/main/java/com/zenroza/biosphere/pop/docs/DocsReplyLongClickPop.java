/*
 * Bottom sheet of actions for a long-pressed comment or reply. The second constructor stores
 * whether delete is offered, plus the comment's id and text, and onCreate shows or hides the
 * delete row and wires the buttons. Reply, copy, report and delete each close the popup first and
 * only then call the matching CommentReplyLongClickEventListener method, passing the stored text
 * or id; cancel just closes it.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

/**
 * 文章评论回复以及底下评论长按弹窗
 */
public class DocsReplyLongClickPop extends BottomPopupView {
    /**
     * Left at 0 when the one-argument constructor is used, with content null and needDel false, so
     * delete stays hidden.
     */
    private int commentId;
    private String content;
    private boolean needDel;

    public void setListener(CommentReplyLongClickEventListener listener) {
        this.listener = listener;
    }

    private CommentReplyLongClickEventListener listener;

    public DocsReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    public DocsReplyLongClickPop(@NonNull Context context, boolean needDel, int commentId, String content) {
        super(context);
        this.needDel = needDel;
        this.commentId = commentId;
        this.content = content;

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
        // Hides the whole row that holds the delete button, not only the button.
        if (needDel) {
            llDel.setVisibility(VISIBLE);
        } else {
            llDel.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        tvReply.setOnClickListener(v -> {
            // dismissWith runs the callback after the dismiss, so the listener acts once the sheet
            // is gone; with a null listener the sheet just closes.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onLongClickReply();
                }
            });
        });
        tvCopy.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onLongClickCopy(content);
                }
            });
        });
        tvReport.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onReport(commentId);
                }
            });
        });
        tvDel.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onDel(commentId);
                }
            });
        });
    }


    public interface CommentReplyLongClickEventListener {
        void onLongClickReply();

        void onLongClickCopy(String replyContent);

        void onReport(int replyId);

        void onDel(int replyId);
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_dialog_long_click_pop;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }
}
