/*
 * A bottom action sheet for a long-pressed discussion item, offering reply, copy, report and, when
 * allowed, delete. The four-argument constructor supplies the item's id and text, which are passed
 * back through the listener. The short constructor leaves needDel false, the id 0 and the content
 * null.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class CourseDiscussLongClickPop extends BottomPopupView {
    private CourseDiscussLongClickEventListener listener;
    private boolean needDel;
    private int discussId;
    private String content;

    public void setListener(CourseDiscussLongClickEventListener listener) {
        this.listener = listener;
    }

    public CourseDiscussLongClickPop(Context context) {
        super(context);
    }

    public CourseDiscussLongClickPop(Context context, boolean needDel, int discussId, String content) {
        super(context);
        this.needDel = needDel;
        this.discussId = discussId;
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvReply = findViewById(R.id.tv_reply);
        TextView tvCopy = findViewById(R.id.tv_copy);
        TextView tvReport = findViewById(R.id.tv_report);
        LinearLayout llDel = findViewById(R.id.ll_del);
        TextView tvDel = findViewById(R.id.tv_del);
        // The delete row is hidden unless the caller passed needDel, so onDiscussDel can only fire
        // when deletion was requested.
        if (needDel) {
            llDel.setVisibility(VISIBLE);
        } else {
            llDel.setVisibility(GONE);
        }

        tvCancel.setOnClickListener(view -> dismiss());
        // Each action dismisses first and calls the listener from dismissWith's completion
        // callback, so the sheet is already closed when the handler runs; cancel only dismisses.
        tvReply.setOnClickListener(view -> dismissWith(() -> {
            if (listener != null) {
                listener.onLongClickReply();
            }
        }));
        tvCopy.setOnClickListener(view -> dismissWith(() -> {
            if (listener != null) {
                listener.onLongClickCopy(content);
            }
        }));
        tvReport.setOnClickListener(view -> dismissWith(() -> {
            if (listener != null) {
                listener.onReport(discussId);
            }
        }));
        tvDel.setOnClickListener(view -> dismissWith(() -> {
            if (listener != null) {
                listener.onDiscussDel(discussId);
            }
        }));
    }


    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_comment_dialog_long_click_pop;
    }

    // 是否禁用返回键关闭
    @Override
    protected boolean onBackPressed() {
        // Returning false does not consume the back key, so the popup's normal back handling
        // applies.
        return false;
    }

    public interface CourseDiscussLongClickEventListener {
        void onLongClickReply();

        void onLongClickCopy(String content);

        void onReport(int discussId);

        void onDiscussDel(int discussId);
    }
}
