/*
 * Bottom sheet built on XPopup's BottomPopupView that offers copy and share actions for one
 * message; each action passes the stored customMsg and text to MessagePopListener.
 */
package com.zenroza.biosphere.pop;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class MessagePop extends BottomPopupView {
    private String customMsg;
    private String text;
    private MessagePopListener listener;

    public interface MessagePopListener {
        void onCopy(String customMsg, String text);

        void onShare(String customMsg, String text);
    }

    public void setListener(MessagePopListener listener) {
        this.listener = listener;
    }

    /**
     * With this constructor customMsg and text stay null, and the listener receives those nulls.
     */
    public MessagePop(Context context) {
        super(context);
    }

    public MessagePop(Context context, String customMsg, String text) {
        super(context);
        this.customMsg = customMsg;
        this.text = text;
    }

    /**
     * Neither action dismisses the sheet. The listener is read at click time, so setListener may
     * also be called after init.
     */
    @Override
    protected void init() {
        super.init();
        View copyView = findViewById(R.id.ll_copy);
        View shareView = findViewById(R.id.ll_share);

        copyView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCopy(customMsg, text);
            }
        });
        shareView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onShare(customMsg, text);
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_message_pop;
    }
}
