/*
 * Bottom popup for writing a reply to an answer, with a hint naming the person replied to, an
 * emoji picker menu, a 300-character cap and a send button. onCreate finds the views, fills the
 * picker with the default emoji group, and wires up keyboard/menu switching, the length guard and
 * sending. Send rejects empty input with a toast; otherwise it closes the popup and, after
 * dismissal, hands the text to the listener.
 */
package com.zenroza.biosphere.pop.question;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.emoji2.widget.EmojiEditText;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 评论弹框
 */
public class AnswerDetailCommentPop extends BottomPopupView {
    /**
     * Used only to build the hint. With the one-argument constructor it stays null, and the hint
     * ends in the text "null", because string concatenation prints null that way.
     */
    private String userName;
    private EmojiEditText edtReply;

    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private EaseEmojiconMenu menuEmoji;

    private AnswerDetailCommentPopEventListener listener;

    public void setAnswerDetailCommentPopEventListener(AnswerDetailCommentPopEventListener listener) {
        this.listener = listener;
    }


    public AnswerDetailCommentPop(@NonNull Context context) {
        super(context);
    }

    public AnswerDetailCommentPop(@NonNull Context context, String userName) {
        super(context);
        this.userName = userName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The group list is built once per instance from the default emoji data and is reused if
        // onCreate runs again.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        menuEmoji = findViewById(R.id.menu_emoji);
        edtReply = findViewById(R.id.edt_reply);
        // The hint is set once here, so changing userName after onCreate does not update it.
        edtReply.setHint("回复：" + userName);

        ImageView ivEmoji = findViewById(R.id.iv_emoji);
        TextView tvSend = findViewById(R.id.tv_send);

        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Picker items are always appended at the end of the text, whatever the cursor
                // position. They are converted by EaseSmileUtils from the emoji text, not from a
                // unicode value.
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
        ivEmoji.setOnClickListener(v -> {
            // Every tap hides the keyboard. A hidden menu is shown 50 ms later through the popup's
            // handler, while an open menu is hidden at once and the keyboard is requested again.
            KeyboardUtils.hideSoftInput(edtReply);
            if (menuEmoji.getVisibility() == GONE) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuEmoji.setVisibility(VISIBLE);
                    }
                }, 50);
            } else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });
        edtReply.setOnClickListener(v -> {
            // Tapping the field closes an open menu after the same 50 ms delay.
            if (menuEmoji.getVisibility() == VISIBLE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(GONE), 50);
            }
        });

        edtReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null) {
                    String content = s.toString();
                    // Length is counted in UTF-16 units. Typing past 300 shows a toast, cuts the
                    // text to its first 300 units and moves the cursor to the end. The setText
                    // call re-enters this watcher, but at exactly 300 the check fails, so it stops
                    // after one round.
                    if (content.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        edtReply.setText(content.substring(0, 300));
                        edtReply.setSelection(edtReply.getText().length());
                    }
                }
            }
        });

        tvSend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Only an empty string is rejected. Text made only of spaces passes, because
                // TextUtils.isEmpty checks length, not content.
                if (TextUtils.isEmpty(edtReply.getText().toString())) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                if (listener != null) {
                    // The text is read inside the Runnable, after dismissal, not at tap time. With
                    // no listener, the tap neither closes the popup nor sends.
                    dismissWith(() -> listener.onSendClick(edtReply.getText().toString()));
                }
            }
        });
    }

    public interface AnswerDetailCommentPopEventListener {
        void onSendClick(String content);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }
}
