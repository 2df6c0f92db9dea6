/*
 * Bottom popup for typing a reply to a named user, with an emoji panel that can take the place of
 * the soft keyboard. onCreate builds the emoji group list, binds the views, and wires the emoji
 * panel, the emoji button, the text field, a 300-character cap and the send button. Emoji picks
 * are inserted at the cursor. Sending non-empty text dismisses the popup and then passes the text
 * to the listener given through setListener; with no listener, the send tap does nothing.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.KeyboardUtils;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.listener.FastClickListener;
import com.zenroza.biosphere.utils.EmojiUtil;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DiscussDetailCommentPop extends BottomPopupView {

    /**
     * May be null; then the send button neither dismisses the popup nor reports the text.
     */
    private DiscussDetailCommentPopEventListener listener;

    /**
     * Appended to the hint prefix; with the one-argument constructor it stays null, and string
     * concatenation then shows the text "null".
     */
    private String userName;

    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private EaseEmojiconMenu menuEmoji;

    private EmojiEditText edtReply;

    public void setListener(DiscussDetailCommentPopEventListener listener) {
        this.listener = listener;
    }

    public DiscussDetailCommentPop(Context context) {
        super(context);
    }

    public DiscussDetailCommentPop(Context context, String userName) {
        super(context);
        this.userName = userName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Built only on the first onCreate and reused afterwards; it holds a single group made of
        // the default emoji data.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        menuEmoji = findViewById(R.id.menu_emoji);
        edtReply = findViewById(R.id.edt_reply);
        edtReply.setHint("回复：" + userName);
        ImageView ivEmoji = findViewById(R.id.iv_emoji);
        TextView tvSend = findViewById(R.id.tv_send);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions and emojis with no emoji text are ignored; the others are turned
                // from their unicode text into a string and inserted.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        int start = edtReply.getSelectionStart();
                        Editable editable = edtReply.getEditableText();
                        // No cursor (-1) or a cursor at the end appends; e.g. with 5 characters,
                        // cursor 5 appends, while cursor 2 inserts after the second character.
                        if (start < 0 || start >= editable.length()) {
                            editable.append(EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        } else {
                            editable.insert(start, EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        }
                    }
                }
            }

            // The panel's delete key has no effect here.
            @Override
            public void onDeleteImageClicked() {

            }
        });

        // The keyboard is hidden first and the panel appears 50 ms later through the popup's
        // handler; when the panel is already open, the tap hides it and reopens the keyboard.
        ivEmoji.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(edtReply);
            if (menuEmoji.getVisibility() == View.GONE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.VISIBLE), 50);
            } else {
                menuEmoji.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });
        // Tapping the field while the panel is open hides the panel 50 ms later.
        edtReply.setOnClickListener(v -> {
            if (menuEmoji.getVisibility() == View.VISIBLE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.GONE), 50);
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
                    String text = s.toString();
                    // Pasting 320 characters keeps the first 300 and moves the cursor to the end.
                    // The setText call fires this watcher again, but the length is then 300, so it
                    // stops. The length counts UTF-16 units, so an emoji can count as two.
                    if (text.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        edtReply.setText(text.substring(0, 300));
                        edtReply.setSelection(edtReply.getText().length());
                    }
                }
            }
        });
        tvSend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                String content = edtReply.getText().toString();
                // Only empty text is refused; whitespace-only text passes.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }

                if (listener != null) {
                    // The text is read again once the dismiss finishes, so the listener gets the
                    // field's content at that moment.
                    dismissWith(() -> listener.onSendClick(edtReply.getText().toString()));
                }
            }
        });
    }

    /**
     * Implemented by the caller to receive the reply text.
     */
    public interface DiscussDetailCommentPopEventListener {
        // 发布评论
        void onSendClick(String content);
    }
}
