/*
 * Bottom sheet from the XPopup library offering delete and pin/unpin for a single conversation.
 * Its layout comes from getImplLayoutId and the click wiring happens in init. The clicks report
 * the conversation id, plus the pinned state it was opened with, to an optional listener; the
 * handlers do not dismiss the sheet.
 */
package com.zenroza.biosphere.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.zenroza.biosphere.R;

public class ConversationPop extends BottomPopupView {

    private String conversationId;
    private boolean isPinned;

    private ConversationPopListener listener;

    public void setListener(ConversationPopListener listener) {
        this.listener = listener;
    }

    /**
     * This constructor leaves conversationId null and isPinned false, so the pin label reads as
     * the pin action.
     */
    public ConversationPop(@NonNull Context context) {
        super(context);
    }

    public ConversationPop(@NonNull Context context, String conversationId, boolean isPinned) {
        super(context);
        this.conversationId = conversationId;
        this.isPinned = isPinned;
    }

    @Override
    protected void init() {
        // Views are looked up in the layout returned by getImplLayoutId.
        super.init();
        View delView = findViewById(R.id.ll_delete);
        View pinView = findViewById(R.id.ll_pin);
        TextView tvPin = findViewById(R.id.tv_pinned);
        if (isPinned) {
            tvPin.setText("取消置顶");
        } else {
            tvPin.setText("置顶聊天");
        }
        delView.setOnClickListener(v -> {
            if (listener != null) listener.onDel(conversationId);
        });
        pinView.setOnClickListener(v -> {
            // Passes the state the sheet was opened with, not the new state, so the listener
            // decides whether to pin or unpin.
            if (listener != null) listener.onPin(conversationId, isPinned);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_conversation_pop;
    }

    public interface ConversationPopListener {
        void onDel(String conversationId);

        void onPin(String conversationId, boolean isPinned);

    }
}
