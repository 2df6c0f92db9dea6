/*
 * Shows a bottom sheet where the user types a reply, with an emoji panel that takes turns with the
 * soft keyboard. onCreate builds the emoji group, fills the hint with the given user name and
 * wires every control. A text watcher keeps the input at 300 characters or fewer. Send rejects
 * empty text, and otherwise closes the sheet before handing the current text to the listener. The
 * listener must be set before send is tapped, because without it the sheet stays open and the text
 * goes nowhere.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class CommentDetailCommentPop extends BottomPopupView {

    /**
     * Read only when send is tapped, so it can be set at any time before that.
     */
    private CommentDetailCommentPopEventListener listener;

    public void setCommentDetailCommentPopEventListener(CommentDetailCommentPopEventListener listener) {
        this.listener = listener;
    }

    public CommentDetailCommentPop(@NonNull Context context) {
        super(context);
    }

    private String userName;

    public CommentDetailCommentPop(@NonNull Context context, String userName) {
        super(context);
        this.userName = userName;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }

    private List<EaseEmojiconGroupEntity> emojiconGroupList;

    // 表情面板的适配
    private EaseEmojiconMenu menuEmoji;

    // 评论文本
    private EmojiEditText edtReply;

    @Override
    protected void onCreate() {
        super.onCreate();
        // Built once per instance, so later onCreate calls reuse the same list. It holds one
        // group: the default emoji data with its tab icon.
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
            public void onExpressionClicked(EaseEmojicon emojiIcon) {
                // Big expressions and icons without emoji text are ignored. Only small emojis are
                // converted from their unicode form and put into the text.
                if (emojiIcon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojiIcon.getEmojiText() != null) {
                        int start = edtReply.getSelectionStart();
                        Editable editable = edtReply.getEditableText();
                        // A selection start of -1 (no cursor) or one at the end appends the emoji.
                        // Otherwise it goes in at the cursor: with "ab" and the cursor at 1, the
                        // result is "a", emoji, "b".
                        if (start < 0 || start >= editable.length()) {
                            editable.append(EmojiUtil.getEmojiStringByUnicode(emojiIcon.getUnicodeText()));
                        } else {
                            editable.insert(start, EmojiUtil.getEmojiStringByUnicode(emojiIcon.getUnicodeText()));
                        }
                    }
                }
            }

            // Left empty, so the panel's delete key does not change the text.
            @Override
            public void onDeleteImageClicked() {

            }
        });

        ivEmoji.setOnClickListener(v -> {
            // The keyboard is hidden first, and the panel appears 50 ms later on the handler, so
            // the two are not shown at once. The reverse path hides the panel and brings the
            // keyboard back.
            KeyboardUtils.hideSoftInput(edtReply);
            if (menuEmoji.getVisibility() == View.GONE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.VISIBLE), 50);
            } else {
                // 如果存在表情框，则关闭
                menuEmoji.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });
        // 点击输入框，关闭表情窗口显示键盘
        edtReply.setOnClickListener(v -> {
            // Only the panel is hidden here, after the same 50 ms delay. The tap on the input
            // itself brings up the keyboard.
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
                    String str = s.toString();
                    // The length counts UTF-16 units, so an emoji may count as two. Pasting 320
                    // units keeps the first 300 and puts the cursor at the end. Calling setText
                    // runs this watcher again, but the length is then 300, so it does not loop.
                    if (str.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        edtReply.setText(str.substring(0, 300));
                        edtReply.setSelection(edtReply.getText().length());
                    }
                }
            }
        });

        tvSend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // Only a text of length zero is rejected, so text made only of spaces is still
                // sent.
                if (TextUtils.isEmpty(edtReply.getText().toString())) {
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                if (listener != null) {
                    // The callback runs once the dismiss has finished, and it reads the text at
                    // that moment.
                    dismissWith(() -> listener.onSendClick(edtReply.getText().toString()));
                }
            }
        });
    }

    public interface CommentDetailCommentPopEventListener {
        void onSendClick(String commentStr);
    }

}
