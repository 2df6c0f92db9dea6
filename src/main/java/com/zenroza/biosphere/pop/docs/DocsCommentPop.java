/*
 * Bottom sheet for writing a comment. onCreate binds the layout's views and wires each control,
 * and the host gets results only through OnDocsCommentPopEventListener. Text reaches the single
 * EmojiEditText by typing, from the emoji menu panel, or from five quick emoji buttons, and each
 * of these inserts at the cursor or appends at the end. A watcher caps the text at 300 characters,
 * the expand button switches the box between 3 and 15 lines, and the send button hands the current
 * text to the listener. The host reports how many images are attached through setImageSize, which
 * needs onCreate to have run first.
 */
package com.zenroza.biosphere.pop.docs;

import android.content.Context;
import android.text.Editable;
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
import com.zenroza.biosphere.utils.EmojiUtil;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DocsCommentPop extends BottomPopupView {
    /**
     * May be null; every callback site checks it, so the insert-image and send buttons do nothing
     * without a listener.
     */
    public OnDocsCommentPopEventListener listener;
    /**
     * Built on the first onCreate with a single group of the default emoji data, then reused if
     * onCreate runs again.
     */
    private List<EaseEmojiconGroupEntity> emojiconGroupList;

    public DocsCommentPop(@NonNull Context context) {
        super(context);
    }

    public void setCommentPopEventListener(OnDocsCommentPopEventListener listener) {
        this.listener = listener;
    }

    private EmojiEditText emojiEditText;
    private EaseEmojiconMenu menuEmoji;
    private ImageView ivExpand;
    private TextView tvImageNum;
    /**
     * Toggled by ivExpand; false means the collapsed 3-line box.
     */
    private boolean isExpand = false;

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer_comment_reply;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<EaseEmojiconGroupEntity>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }

        emojiEditText = findViewById(R.id.eet_comment);
        ivExpand = findViewById(R.id.iv_expand);
        TextView tvSendComment = findViewById(R.id.tv_send_comment);
        ImageView ivInsertImage = findViewById(R.id.iv_insert_image);
        tvImageNum = findViewById(R.id.tv_image_num);
        ImageView ivShowEmojiList = findViewById(R.id.iv_show_emoji_list);
        ImageView ivTearsJoy = findViewById(R.id.iv_tears_joy);//😂
        ImageView ivGrinning = findViewById(R.id.iv_grinning);//😀
        ImageView ivUpsideDown = findViewById(R.id.iv_upside_down);//🥺
        ImageView ivGrinningSweat = findViewById(R.id.iv_grinning_sweat);//🌹
        ImageView ivBlowKiss = findViewById(R.id.iv_blow_kiss);//👍
        menuEmoji = findViewById(R.id.menu_emoji);
        menuEmoji.init(emojiconGroupList);
        // Menu emoji use the same cursor rule as the quick buttons below: a negative selection
        // start, or one at or past the end, appends; otherwise the emoji is inserted at the
        // cursor.
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions and entries with no emoji text are ignored; the inserted string
                // is built from the entry's unicode value, not from its emoji text.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        int start = emojiEditText.getSelectionStart();
                        Editable editable = emojiEditText.getEditableText();
                        // Example: for the text "ab", a cursor at 1 puts the emoji between a and
                        // b, while a cursor at 2 equals the length and appends.
                        if (start < 0 || start >= editable.length()) {
                            editable.append(EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        } else {
                            editable.insert(start, EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        }
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {

            }
        });
        ivInsertImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddImage();
            }
        });
        // Toggles between the emoji panel and the soft keyboard: the keyboard is always hidden
        // first, and the panel is only made visible 50 ms later through the popup's handler.
        ivShowEmojiList.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(emojiEditText);
            if (menuEmoji.getVisibility() == View.GONE) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuEmoji.setVisibility(View.VISIBLE);
                    }
                }, 50);
            } else {
                // Closing the panel gives input back to the keyboard.
                menuEmoji.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(emojiEditText);
            }
        });
        // Tapping the text box while the panel is open hides the panel after the same 50 ms delay.
        emojiEditText.setOnClickListener(v -> {
            if (menuEmoji.getVisibility() == View.VISIBLE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.GONE), 50);
            }
        });

        emojiEditText.addTextChangedListener(new TextWatcher() {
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
                    // Length is counted in Java chars; for example, pasting text that makes 305
                    // chars shows the toast and keeps the first 300.
                    if (str.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        // setText fires this watcher again, but the new length is 300, so the
                        // check does not repeat.
                        emojiEditText.setText(str.substring(0, 300));
                        // Moves the cursor to the end, because setText would otherwise reset its
                        // position.
                        emojiEditText.setSelection(emojiEditText.getText().length());
                    }
                }
            }
        });
        ivExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isExpand = !isExpand;
                if (isExpand) {
                    // setLines fixes the height at 15 lines, and setMaxLines keeps the same cap.
                    emojiEditText.setLines(15);
                    emojiEditText.setMaxLines(15);
                    ivExpand.setImageResource(R.mipmap.reduce);
                } else {
                    // setLines sets both the minimum and the maximum, so this also undoes the
                    // 15-line cap.
                    emojiEditText.setLines(3);
                    ivExpand.setImageResource(R.mipmap.expand);
                }
            }
        });
        tvSendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as is, even when empty, and the box is not cleared here.
                String text = emojiEditText.getText().toString();
                if (listener != null) {
                    listener.onSendDocsCommentClick(text);
                }
            }
        });
        // Each of the five quick buttons below inserts one fixed code point, using the same
        // append-or-insert rule as the emoji menu.
        ivGrinning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int start = emojiEditText.getSelectionStart();
                Editable editable = emojiEditText.getEditableText();
                if (start < 0 || start >= editable.length()) {
                    editable.append(EmojiUtil.getEmojiStringByUnicode(0x1f600));
                } else {
                    editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F600));
                }
            }
        });
        ivTearsJoy.setOnClickListener(new View.OnClickListener() {//😂
            @Override
            public void onClick(View v) {
                int start = emojiEditText.getSelectionStart();
                Editable editable = emojiEditText.getEditableText();
                if (start < 0 || start >= editable.length()) {
                    editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F602));
                } else {
                    editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F602));
                }
            }
        });
        ivUpsideDown.setOnClickListener(new View.OnClickListener() {//🥺
            @Override
            public void onClick(View v) {
                int start = emojiEditText.getSelectionStart();
                Editable editable = emojiEditText.getEditableText();
                if (start < 0 || start >= editable.length()) {
                    editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F97A));
                } else {
                    editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F97A));
                }
            }
        });
        ivGrinningSweat.setOnClickListener(new View.OnClickListener() {//🌹
            @Override
            public void onClick(View v) {
                int start = emojiEditText.getSelectionStart();
                Editable editable = emojiEditText.getEditableText();
                if (start < 0 || start >= editable.length()) {
                    editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F339));
                } else {
                    editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F339));
                }
            }
        });
        ivBlowKiss.setOnClickListener(new View.OnClickListener() {//👍
            @Override
            public void onClick(View v) {
                int start = emojiEditText.getSelectionStart();
                Editable editable = emojiEditText.getEditableText();
                if (start < 0 || start >= editable.length()) {
                    editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F44D));
                } else {
                    editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F44D));
                }
            }
        });
    }

    /**
     * tvImageNum is only bound in onCreate, so this must be called after the popup has been
     * created. A size of 0 or less hides the badge, and a size of 3 shows "3".
     */
    public void setImageSize(int size) {
        if (size > 0) {
            tvImageNum.setVisibility(VISIBLE);
            tvImageNum.setText("" + size);
        } else {
            tvImageNum.setVisibility(GONE);
        }
    }

    /**
     * Implemented by the host. onAddImage fires on the insert-image button, and
     * onSendDocsCommentClick fires on send with the raw text.
     */
    public interface OnDocsCommentPopEventListener {
        void onAddImage();

        void onSendDocsCommentClick(String comment);
    }
}
