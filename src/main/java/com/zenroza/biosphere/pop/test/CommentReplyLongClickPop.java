/*
 * Shows a bottom sheet of actions for a long-pressed comment or reply and forwards the chosen
 * action to a listener. The delete row is shown only when the popup was built with needDel true;
 * the one-argument constructor leaves it false, so that row stays hidden. Each action except
 * cancel first dismisses the sheet and then calls the listener. None of the callbacks carries
 * data, so the caller must remember which item was pressed.
 */
package com.zenroza.biosphere.pop.test;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class CommentReplyLongClickPop extends BottomPopupView {
    /**
     * May stay null; every click checks it, so the actions then only close the sheet.
     */
    private CommentReplyLongClickEventListener listener;
    private boolean needDel;

    public void setListener(CommentReplyLongClickEventListener listener) {
        this.listener = listener;
    }

    public CommentReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    public CommentReplyLongClickPop(@NonNull Context context, boolean needDel) {
        super(context);
        this.needDel = needDel;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView replyView = findViewById(R.id.tv_reply);
        TextView copyView = findViewById(R.id.tv_copy);
        TextView reportView = findViewById(R.id.tv_report);
        TextView delView = findViewById(R.id.tv_del);
        // The whole container around the delete entry is toggled, not just the delete text.
        LinearLayout layout = findViewById(R.id.ll_del);
        if (needDel) {
            layout.setVisibility(VISIBLE);
        } else {
            layout.setVisibility(GONE);
        }

        cancelView.setOnClickListener((view -> {
            dismiss();
        }));

        replyView.setOnClickListener((view -> {
            // dismissWith runs the callback once the sheet has finished dismissing rather than
            // straight away; the other actions below follow the same pattern.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onSendReplyClick();
                }
            });
        }));

        copyView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onLongClickCopy();
                }
            });
        }));

        reportView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onReport();
                }
            });
        }));

        delView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onDel();
                }
            });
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

    public interface CommentReplyLongClickEventListener {
        void onSendReplyClick();

        void onLongClickCopy();

        void onReport();

        void onDel();
    }
}
