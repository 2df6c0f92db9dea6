/*
 * Bottom sheet of actions for a long-pressed reply in a test discussion. It holds the reply's data
 * so each callback gets what it needs. The full constructor stores the list position, comment id,
 * text and author id. onCreate then decides which rows appear: delete only when needDel is true,
 * and gift only when the author is not the current user as reported by UserUtil. Every action
 * except cancel dismisses the sheet first and then calls the listener with the stored values. With
 * the one-argument constructor, the stored fields keep their defaults: 0 for the ids and position,
 * and null for the text.
 */
package com.zenroza.biosphere.pop.test;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.base.utils.UserUtil;
import com.zenroza.biosphere.R;

public class TestReplyLongClickPop extends BottomPopupView {
    private CommentReplyLongClickEventListener listener;
    private boolean needDel;
    private String content;
    private String userName;
    /**
     * The item's place in the caller's list, handed back unchanged with onDel.
     */
    private int position;
    private int commentId;
    private int userId;
    /**
     * Separator line before the gift row; it is shown and hidden together with that row.
     */
    private View giftViewLine;

    public void setListener(CommentReplyLongClickEventListener listener) {
        this.listener = listener;
    }

    public TestReplyLongClickPop(@NonNull Context context) {
        super(context);
    }

    public TestReplyLongClickPop(@NonNull Context context, boolean needDel, int position,
                                 int commentId, String content, String userName, int userId) {
        super(context);
        this.needDel = needDel;
        this.commentId = commentId;
        this.position = position;
        this.content = content;
        this.userName = userName;
        this.userId = userId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        giftViewLine = findViewById(R.id.gift_view_line);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView replyView = findViewById(R.id.tv_reply);
        TextView copyView = findViewById(R.id.tv_copy);
        TextView reportView = findViewById(R.id.tv_report);
        TextView giftView = findViewById(R.id.tv_gift);

        TextView delView = findViewById(R.id.tv_del);
        LinearLayout layout = findViewById(R.id.ll_del);
        if (needDel) {
            layout.setVisibility(VISIBLE);
        } else {
            layout.setVisibility(GONE);
        }

        // With the one-argument constructor userId is 0, so the gift row appears unless the
        // current user's id is also 0.
        if (userId != UserUtil.getUserId(getContext())) {
            giftViewLine.setVisibility(VISIBLE);
            giftView.setVisibility(VISIBLE);
        } else {
            giftViewLine.setVisibility(GONE);
            giftView.setVisibility(GONE);
        }

        cancelView.setOnClickListener((view -> {
            dismiss();
        }));

        replyView.setOnClickListener((view -> {
            // The callback runs after the sheet has finished dismissing, not immediately.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onLongClickReply();
                }
            });
        }));

        copyView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    // Passes the text captured at construction, not text read from the screen.
                    listener.onLongClickCopy(content);
                }
            });
        }));

        reportView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    listener.onReport(commentId);
                }
            });
        }));

        giftView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    // Sends both the reply author's id and the comment id.
                    listener.onGiftClick(userId, commentId);
                }
            });
        }));

        delView.setOnClickListener((view -> {
            dismissWith(() -> {
                if (listener != null) {
                    // Returns the comment id together with the list position stored at
                    // construction.
                    listener.onDel(commentId, position);
                }
            });
        }));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_test_reply_long_click_pop;
    }

    @Override
    protected boolean onBackPressed() {
        return false;
    }

    public interface CommentReplyLongClickEventListener {
        void onLongClickReply();

        void onLongClickCopy(String content);

        void onReport(int commentId);

        void onGiftClick(int userId, int commentId);

        void onDel(int commentId, int position);
    }
}
