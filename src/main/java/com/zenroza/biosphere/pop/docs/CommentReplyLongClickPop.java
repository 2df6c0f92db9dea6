/*
 * Shows a bottom sheet of actions for a long-pressed comment reply: cancel, reply, copy, report
 * and an optional delete row. Each action except cancel closes the sheet first and calls its
 * listener method only after the dismiss has finished. If no listener is set, the sheet still
 * closes but nothing else happens. onBackPressed returns false, so the back press is not handled
 * in this class.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class CommentReplyLongClickPop extends BottomPopupView {

    private CommentReplyLongClickEventListener listener;

    public void setListener(CommentReplyLongClickEventListener listener) {
        this.listener = listener;
    }

    public CommentReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    /**
     * False when the one-argument constructor is used, which hides the delete row.
     */
    private boolean needDel;

    public CommentReplyLongClickPop(@NonNull Context context, boolean needDel) {
        super(context);
        this.needDel = needDel;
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
        // The whole row is hidden, not just its text, so no gap is left behind.
        if (needDel) {
            llDel.setVisibility(View.VISIBLE);
        } else {
            llDel.setVisibility(View.GONE);
        }

        // Cancel closes the sheet without calling the listener.
        tvCancel.setOnClickListener(v -> dismiss());
        tvReply.setOnClickListener(v -> {
            // The listener is checked inside the deferred callback, so one set while the sheet is
            // closing is still used.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onSendReplyClick();
                }
            });
        });
        tvCopy.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onLongClickCopy();
                }
            });
        });
        tvReport.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onReport();
                }
            });
        });
        tvDel.setOnClickListener(v -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onReplyDel();
                }
            });
        });
    }

    public interface CommentReplyLongClickEventListener {

        void onSendReplyClick();

        void onLongClickCopy();

        void onReport();

        void onReplyDel();
    }

}
