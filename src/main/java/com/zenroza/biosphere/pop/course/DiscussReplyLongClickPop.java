/*
 * Shows the action menu for a long-pressed reply: reply, copy, report, cancel, and delete if
 * needDel was passed as true. Each action except cancel first dismisses the menu and then calls
 * the matching listener method, which is how DiscussDetailPop learns which action was picked. The
 * menu carries no reply data, so the listener has to capture the reply it concerns.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class DiscussReplyLongClickPop extends BottomPopupView {
    private DiscussReplyLongClickEventListener listener;

    public void setListener(DiscussReplyLongClickEventListener listener) {
        this.listener = listener;
    }
    /**
     * Set only by the two-argument constructor; when true, the delete row is visible.
     */
    private boolean needDel;


    /**
     * With this constructor needDel stays false, so the delete row is hidden.
     */
    public DiscussReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    public DiscussReplyLongClickPop(@NonNull Context context, boolean needDel) {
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
        // 删除（仅自己的回复显示）
        LinearLayout llDel = findViewById(R.id.ll_del);
        TextView tvDel = findViewById(R.id.tv_del);
        if (needDel) {
            llDel.setVisibility(View.VISIBLE);
        } else {
            llDel.setVisibility(View.GONE);
        }
        tvCancel.setOnClickListener(v -> dismiss());
        // dismissWith runs the callback once the menu has closed, so a dialog the host opens does
        // not overlap it.
        tvReply.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) {
                listener.onSendReplyClick();
            }
        }));
        tvCopy.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) {
                listener.onLongClickCopy();
            }
        }));
        tvReport.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) {
                listener.onReport();
            }
        }));
        // Tapping tvDel does nothing visible when its ll_del row is hidden.
        tvDel.setOnClickListener(v -> dismissWith(() -> {
            if (listener != null) {
                listener.onDiscussReplyDel();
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

    public interface DiscussReplyLongClickEventListener {
        void onSendReplyClick();

        void onLongClickCopy();

        void onReport();

        void onDiscussReplyDel();
    }
}
