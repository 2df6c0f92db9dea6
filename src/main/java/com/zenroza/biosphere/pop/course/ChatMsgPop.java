/*
 * A bottom sheet for typing a chat message, with an emoji panel. onCreate builds the emoji group
 * list, binds it to the emoji menu, and wires the emoji toggle, the text field and the send
 * button. The soft keyboard and the emoji menu are toggled so that only one of them is shown at a
 * time. Sending dismisses the sheet and hands the typed text to the listener.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ChatMsgPop extends BottomPopupView {
    private EmojiEditText edtReply;
    private EaseEmojiconMenu menuEmoji;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private OnCommentEventListener listener;
    private TextView tvSend;

    public void setListener(OnCommentEventListener listener) {
        this.listener = listener;
    }

    public ChatMsgPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Built only when still null and reused afterwards; it holds a single group made from the
        // default emoji data.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        menuEmoji = findViewById(R.id.menu_emoji);
        edtReply = findViewById(R.id.edt_reply);
        edtReply.setHint("我也说两句");
        tvSend = findViewById(R.id.tv_send);
        ImageView ivEmoji = findViewById(R.id.iv_emoji);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions are ignored. Other emojis are converted by
                // EaseSmileUtils.getSmiledText and appended at the end of the text, not at the
                // cursor.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {

                    if (emojicon.getEmojiText() != null) {
                        edtReply.append(EaseSmileUtils.getSmiledText(getContext(), emojicon.getEmojiText()));
                    }
                }

            }

            @Override
            public void onDeleteImageClicked() {

            }

        });
        ivEmoji.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(edtReply);
            // Hides the keyboard first and shows the menu 50 ms later on the popup's handler. If
            // the menu is already visible, it is hidden and the keyboard is brought back instead.
            if (menuEmoji.getVisibility() == GONE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.VISIBLE), 50);
            } else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });
        edtReply.setOnClickListener(view -> {
            // Tapping the field while the menu is open hides the menu after the same 50 ms delay.
            if (menuEmoji.getVisibility() == View.VISIBLE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(GONE), 50);
            }
        });
        tvSend.setOnClickListener(view -> {
            if (listener != null) {
                // Nothing happens without a listener. With one, the text is read when the dismiss
                // has finished, not at click time.
                dismissWith(() -> listener.onMsgSend(edtReply.getText().toString()));
            }
        });
        // Returning false leaves editor actions to the default handling.
        edtReply.setOnEditorActionListener((textView, i, keyEvent) -> {

            return false;
        });
    }


    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }

    public interface OnCommentEventListener {
        void onMsgSend(String msg);
    }
}
