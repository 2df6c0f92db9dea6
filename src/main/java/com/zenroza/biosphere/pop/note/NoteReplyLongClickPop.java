/*
 * Bottom action sheet shown for a long-pressed note reply, offering reply, copy, report, an
 * optional delete and cancel. The full constructor captures the reply's data, and the buttons hand
 * it back to the listener: the text for copy, the comment id for report, and the id plus list
 * position for delete. Each action except cancel closes the popup first and calls the listener
 * only after dismissal.
 */
package com.zenroza.biosphere.pop.note;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class NoteReplyLongClickPop extends BottomPopupView {

    private CommentReplyLongClickEventListener listener;

    /**
     * Decides whether the delete row is visible. The one-argument constructor leaves it false, and
     * that form also reports id 0, position 0 and null content.
     */
    private boolean needDel;

    private int commentId; //评论id

    private int position;

    private String content;

    private String userName;

    public void setListener(CommentReplyLongClickEventListener listener) {
        this.listener = listener;
    }

    public NoteReplyLongClickPop(@NonNull Context context) {
        super(context);
    }


    public NoteReplyLongClickPop(@NonNull Context context, boolean needDel, int position, int commentId, String content, String userName) {
        super(context);
        this.needDel = needDel;
        this.commentId = commentId;
        this.position = position;
        this.content = content;
        this.userName = userName;
    }


    public interface CommentReplyLongClickEventListener {
        void onLongClickCopy(String content);

        void onLongClickReply();

        void onReport(int commentId);

        void onDel(int commentId, int position);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReply = findViewById(R.id.tv_reply);
        TextView tvCopy = findViewById(R.id.tv_copy);
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvDel = findViewById(R.id.tv_del);
        LinearLayout delLayout = findViewById(R.id.ll_del);

        // Visibility is set on the surrounding row, not on the button, so the whole delete entry
        // disappears when needDel is false.
        if (needDel) {
            delLayout.setVisibility(VISIBLE);
        } else {
            delLayout.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        // dismissWith runs the Runnable after the popup has closed. The null check sits inside it,
        // so a listener set before that moment still gets the call, and with no listener the tap
        // just closes the popup.
        tvReply.setOnClickListener(v -> dismissWith(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLongClickReply();
                }
            }
        }));
        tvCopy.setOnClickListener(v -> dismissWith(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLongClickCopy(content);
                }
            }
        }));
        tvReport.setOnClickListener(v -> dismissWith(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onReport(commentId);
                }
            }
        }));

        tvDel.setOnClickListener(v -> dismissWith(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // Delete returns both values captured at construction; the popup itself
                    // removes nothing.
                    listener.onDel(commentId, position);
                }
            }
        }));

    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_dialog_long_click_pop;
    }
}
