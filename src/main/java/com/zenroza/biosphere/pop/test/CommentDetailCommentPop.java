/*
 * A bottom popup for writing a reply, made of an emoji-capable text field, an emoji menu that
 * takes turns with the soft keyboard, and a send button. onCreate wires everything once the layout
 * named by getImplLayoutId is inflated. Text edits are capped at 300 characters. Sending dismisses
 * the popup first and then passes the text to the registered listener. userName is set only by the
 * two-argument constructor and is appended to the hint as it stands.
 */
package com.zenroza.biosphere.pop.test;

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

/**
 * 视频评论 Pop
 */
public class CommentDetailCommentPop extends BottomPopupView {

    private EmojiEditText edtReply;

    /**
     * Optional callback; if it is still null when send is tapped, the tap does nothing and the
     * popup stays open.
     */
    private CommentDetailCommentPopEventListener listener;
    public void setCommentDetailCommentPopEventListener(CommentDetailCommentPopEventListener listener) {
        this.listener = listener;
    }
    private String userName;

    public CommentDetailCommentPop(Context context) {
        super(context);
    }
    public CommentDetailCommentPop(Context context, String userName) {
        super(context);
        this.userName = userName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // Built only when null, so if onCreate runs again the same list is reused and no duplicate
        // group is added.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            EaseEmojiconGroupEntity groupEntity = new EaseEmojiconGroupEntity(
                    R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData()));
            emojiconGroupList.add(groupEntity);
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

                // Big expressions and emojis without emoji text are ignored; otherwise the unicode
                // text is converted to a string and inserted at the cursor.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        int index = edtReply.getSelectionStart();
                        Editable editable = edtReply.getEditableText();
                        // When the cursor is at the end (index equals length) or there is no
                        // selection (-1), the emoji is appended, which has the same effect as
                        // inserting at the end.
                        if (index >= 0 && index < editable.length()) {
                            editable.insert(index, EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        } else {
                            editable.append(EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        }
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
            }
        });

        ivEmoji.setOnClickListener(v -> {
            // 切换键盘和表情

            KeyboardUtils.hideSoftInput(edtReply);

            // The keyboard is always asked to hide first; the menu then appears 50 ms later, so it
            // does not show while the keyboard is still on screen.
            if (menuEmoji.getVisibility() == View.GONE) {
                handler.postDelayed(() -> {
                    menuEmoji.setVisibility(View.VISIBLE);
                }, 50);
            } else {
                // Closing the menu hands the space back to the soft keyboard.
                menuEmoji.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });

        // 输入框点击
        edtReply.setOnClickListener(v -> {
            // Tapping the field while the menu is open hides the menu after the same 50 ms delay.
            if (menuEmoji.getVisibility() == View.VISIBLE) {
                handler.postDelayed(() -> {
                    menuEmoji.setVisibility(View.GONE);
                }, 50);
            }
        });

        // 监听输入框输入长度
        edtReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s == null) return;

                String str = s.toString();
                // Pasting 310 characters leaves the first 300 and moves the cursor to the end. The
                // setText call runs this watcher again, but at length 300 the check fails, so
                // there is no loop.
                if (str.length() > 300) {
                    ToastUtils.show("评论文字限制在300个字以内");
                    edtReply.setText(str.substring(0, 300));
                    edtReply.setSelection(edtReply.getText().length());
                }
            }
        });

        tvSend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Only the empty string is rejected; text made only of spaces is still sent.
                if (TextUtils.isEmpty(edtReply.getText().toString())) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }

                if (listener != null) {
                    // The text is read inside the dismiss callback, so the listener receives it
                    // only after the popup has closed.
                    dismissWith(() -> listener.onSendClick(edtReply.getText().toString()));
                }
            }
        });
    }

    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private EaseEmojiconMenu menuEmoji;

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }


    /**
     * Receives the reply text once the popup has been dismissed.
     */
    public interface CommentDetailCommentPopEventListener {
        void onSendClick(String content);
    }
}
