/*
 * Bottom action sheet for a long-pressed answer comment, with reply, copy, report, an optional
 * delete row and cancel. It carries no comment data: its listener callbacks take no arguments, so
 * the caller has to remember which comment was pressed.
 */
package com.zenroza.biosphere.pop.question;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class AnswerCommentLongClickPop extends BottomPopupView {

    private AnswerCommentLongClickEventListener listener;

    /**
     * Only decides whether the delete row is visible; the one-argument constructor leaves it
     * false.
     */
    private boolean needDel;

    public void setListener(AnswerCommentLongClickEventListener listener) {
        this.listener = listener;
    }

    public AnswerCommentLongClickPop(@NonNull Context context) {
        super(context);
    }

    public AnswerCommentLongClickPop(@NonNull Context context, boolean needDel) {
        super(context);
        this.needDel = needDel;
    }

    public interface AnswerCommentLongClickEventListener {
        void onLongClickCopy();

        void onSendReplyClick();

        void onReportClick();

        void onDel();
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

        if (needDel) {
            delLayout.setVisibility(VISIBLE);
        } else {
            delLayout.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(v -> dismiss());
        // Unlike cancel, these taps do nothing when no listener is set, because the null check
        // comes before dismissWith and the popup stays open. With a listener, the popup closes
        // first and the callback runs afterwards.
        tvReply.setOnClickListener(v -> {
            if (listener != null) {
                dismissWith(() -> listener.onSendReplyClick());
            }
        });
        tvCopy.setOnClickListener(v -> {
            if (listener != null) {
                dismissWith(() -> listener.onLongClickCopy());
            }
        });
        tvReport.setOnClickListener(v -> {
            if (listener != null) {
                dismissWith(() -> listener.onReportClick());
            }
        });

        tvDel.setOnClickListener(v -> {
            if (listener != null) {
                dismissWith(() -> listener.onDel());
            }
        });


    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    @Override
    protected int getImplLayoutId() {
        // Shares its layout with the note reply sheet, so both depend on the same set of view ids.
        return R.layout.layout_comment_dialog_long_click_pop;
    }
}
