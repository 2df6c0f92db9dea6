/*
 * Bottom-sheet action menu shown for a long-pressed answer comment, offering cancel, reply, copy,
 * report, gift and delete. The constructor captures the comment's id, text and author id plus
 * whether delete is allowed; onCreate uses these to decide which rows are visible and binds each
 * row to a click handler. Every action row except cancel first dismisses the sheet and only then
 * forwards the stored comment data to the single AnswerLongClickEventListener set through
 * setListener.
 */
package com.zenroza.biosphere.pop.question;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;

public class AnswerLongClickPop extends BottomPopupView {
    public void setListener(AnswerLongClickEventListener listener) {
        this.listener = listener;
    }

    /**
     * Receives every action except cancel; if it is still null when a row is tapped, that row does
     * nothing and the sheet stays open.
     */
    private AnswerLongClickEventListener listener;
    private int commentId;
    private String userName;
    private int userId;
    private String content;
    private boolean needDel;
    private AnswerDetailCommentPop commentView;
    private View giftViewLine;

    /**
     * Leaves needDel false, the ids 0 and content null, so the delete row is hidden and callbacks
     * receive those defaults.
     */
    public AnswerLongClickPop(@NonNull Context context) {
        super(context);
    }
    public AnswerLongClickPop(@NonNull Context context, boolean needDel, int commentId, String content, int userId, String userName) {
        super(context);
        this.needDel = needDel;
        this.commentId = commentId;
        this.content = content;
        this.userId = userId;
        this.userName = userName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        giftViewLine = findViewById(R.id.gift_view_line);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReply = findViewById(R.id.tv_reply);
        TextView tvCopy = findViewById(R.id.tv_copy);
        TextView tvReport = findViewById(R.id.tv_report);
        TextView tvGift = findViewById(R.id.tv_gift);
        LinearLayout llDel = findViewById(R.id.ll_del);
        TextView tvDel = findViewById(R.id.tv_del);
        // The whole delete row container is toggled, not just its label, so no empty space is left
        // when deletion is not offered.
        if (needDel) {
            llDel.setVisibility(VISIBLE);
        } else {
            llDel.setVisibility(GONE);
        }
        // The gift row and its divider line appear only when the comment author's id differs from
        // UserUtil.getUserId, so no gift option is shown on the user's own comment.
        if (userId != UserUtil.getUserId(getContext())) {
            giftViewLine.setVisibility(VISIBLE);
            tvGift.setVisibility(VISIBLE);
        } else {
            giftViewLine.setVisibility(GONE);
            tvGift.setVisibility(GONE);
        }



        tvCancel.setOnClickListener(v -> {
           dismiss();
        });

        tvReply.setOnClickListener(v -> {
            // dismissWith runs the callback only after the sheet has finished dismissing, so the
            // listener can open another screen or popup without this one still on top.
            if (this.listener != null) {
                dismissWith(() -> {
                    listener.onLongClickReply();
                });
            }
        });

        tvCopy.setOnClickListener(v -> {
            if (this.listener != null) {
                dismissWith(() -> {
                    listener.onLongClickCopy(content);
                });
            }
        });

        tvReport.setOnClickListener(v -> {
           if (this.listener != null) {
               dismissWith(() -> {
                   listener.onReportClick(commentId);
               });
           }
        });

        tvGift.setOnClickListener(v -> {
            if (this.listener != null) {
                dismissWith(() -> {
                    listener.onGiftClick(userId, commentId);
                });
            }
        });

        tvDel.setOnClickListener(v -> {
            if (this.listener != null) {
                dismissWith(() -> {
                    listener.onDelClick(commentId);
                });
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_answer_dialog_long_click_pop;
    }

    /**
     * Returns false so this view does not consume the back press itself.
     */
    @Override
    protected boolean onBackPressed() {
        return false;
    }

    /**
     * Each callback carries just the stored fields it needs: copy gets the comment text, report
     * and delete get the comment id, gift gets both author id and comment id.
     */
    public interface AnswerLongClickEventListener {
        void onLongClickReply();
        void onLongClickCopy(String content);

        void onReportClick(int commentId);

        void onGiftClick(int userId, int commentId);


        void onDelClick(int commentId);
    }
}
