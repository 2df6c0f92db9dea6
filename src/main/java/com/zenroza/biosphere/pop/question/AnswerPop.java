/*
 * Bottom-sheet editor for writing a comment on a question answer, with an emoji picker, five
 * one-tap emoji buttons, an image button and a send button. onCreate builds the emoji group list
 * once, binds all views and wires every handler; emojis from either the picker or the shortcut
 * buttons go in at the cursor by the same rule. Text is capped at 300 characters by a TextWatcher,
 * and an expand toggle switches the input between 3 and 15 lines. Sending and image picking are
 * not done here: both are passed to OnAnswerPopEventListener, and the host reports the chosen
 * image count back through setImageSize.
 */
package com.zenroza.biosphere.pop.question;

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
import com.lxj.xpopup.util.XPopupUtils;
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
 * 问答评论弹窗
 */
public class AnswerPop extends BottomPopupView {
    /**
     * Public as well as settable through setAnswerPopEventListener; when null, send and add-image
     * taps are ignored.
     */
    public OnAnswerPopEventListener answerPopEventListener;
    private EmojiEditText emojiEditText;
    private EaseEmojiconMenu menuEmoji;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private ImageView ivShowEmojiList;
    private ImageView ivInsertImage;
    private ImageView ivExpand;
    private ImageView ivTearsJoy;
    private ImageView ivGrinning;
    private ImageView ivPleadingFace;
    private ImageView ivRose;
    private ImageView ivThumbsUp;
    private TextView sendAnswer;
    /**
     * Starts collapsed; each tap on the expand icon flips it and picks the line count and icon.
     */
    private boolean isExpand = false;
    private TextView tvImageNum;
    private String hintText;

    public AnswerPop(@NonNull Context context) {
        super(context);
    }

    public AnswerPop(@NonNull Context context, String hintText) {
        super(context);
        this.hintText = hintText;
    }

    public void setAnswerPopEventListener(OnAnswerPopEventListener answerPopEventListener) {
        this.answerPopEventListener = answerPopEventListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Built only when not already present, so a repeated onCreate reuses the same single group
        // of default emojis instead of adding another.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        emojiEditText = findViewById(R.id.eet_comment);
        // Without a non-empty hint, the hint from the layout stays in place.
        if (!TextUtils.isEmpty(hintText)) {
            emojiEditText.setHint(hintText);
        }
        ivExpand = findViewById(R.id.iv_expand);
        sendAnswer = findViewById(R.id.tv_send_comment);
        ivInsertImage = findViewById(R.id.iv_insert_image);
        tvImageNum = findViewById(R.id.tv_image_num);
        ivShowEmojiList = findViewById(R.id.iv_show_emoji_list);
        ivTearsJoy = findViewById(R.id.iv_tears_joy);
        ivGrinning = findViewById(R.id.iv_grinning);
        ivPleadingFace = findViewById(R.id.iv_upside_down);
        ivRose = findViewById(R.id.iv_grinning_sweat);
        ivThumbsUp = findViewById(R.id.iv_blow_kiss);
        // 加载表情
        menuEmoji = findViewById(R.id.menu_emoji);
        // The menu must be given its groups before the listener is attached and before it is
        // shown.
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions and emojis without text are ignored; the others are inserted by
                // converting their unicode value to an emoji string.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        // With the cursor strictly inside the text, for example at 2 in "abcd",
                        // the emoji is inserted there giving "ab" + emoji + "cd"; a cursor at the
                        // end (4) or no cursor (-1) falls through to append.
                        int selectionEnd = emojiEditText.getSelectionStart();
                        Editable editAble = emojiEditText.getEditableText();
                        //unicode 转表情符
                        if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
                            String emojiStr = EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText());
                            // 2、插入EditText中对应的位置
                            editAble.insert(selectionEnd, emojiStr);
                        } else {
                            editAble.append(EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        }
                    }
                }
            }
            @Override
            public void onDeleteImageClicked() {
            }
        });
        ivInsertImage.setOnClickListener(v -> {
            if (answerPopEventListener != null) {
                answerPopEventListener.onAddImage();
            }
        });

        // Hides the keyboard first; showing the menu is delayed 50 ms through the popup's handler
        // so the keyboard starts hiding before the menu takes its place. Closing the menu brings
        // the keyboard back at once.
        ivShowEmojiList.setOnClickListener(v -> {
            //先隐藏键盘，再显示表情
            KeyboardUtils.hideSoftInput(emojiEditText);
            if (menuEmoji.getVisibility() == View.GONE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(View.VISIBLE), 50);
            } else {
                menuEmoji.setVisibility(View.GONE);
                //隐藏表情后自动弹出键盘
                KeyboardUtils.showSoftInput(emojiEditText);
            }
        });

        // Tapping the input while the emoji menu is open hides the menu after the same 50 ms
        // delay, letting the keyboard take its place.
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
                if (s == null) {
                    return;
                }

                String str = s.toString();
                // A paste giving 305 characters is cut to the first 300 and the cursor moved to
                // the end; the setText call fires this watcher again, but the length is then 300,
                // so it does not recurse.
                if (str.length() > 300) {
                    ToastUtils.show("评论文字限制在300个字以内");
                    emojiEditText.setText(str.substring(0, 300));
                    emojiEditText.setSelection(emojiEditText.getText().length());
                }

            }
        });

        // 展开
        ivExpand.setOnClickListener(v -> {
            // Expanding sets both lines and max lines to 15; collapsing sets 3 lines and swaps the
            // icon back.
            isExpand = !isExpand;
            if (isExpand) {
                emojiEditText.setLines(15);
                emojiEditText.setMaxLines(15);
                ivExpand.setImageResource(R.mipmap.reduce);
            } else {
                emojiEditText.setLines(3);
                ivExpand.setImageResource(R.mipmap.expand);
            }
        });
        // 发送评论
        sendAnswer.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                // The raw text is forwarded as is, even when empty; any validation or clearing of
                // the field is left to the listener.
                String content = emojiEditText.getText().toString();
                if (answerPopEventListener != null) {
                    answerPopEventListener.onSendClick(content);
                }
            }
        });
        // 插入表情
        ivTearsJoy.setOnClickListener(v -> {
            // Each of the five shortcut buttons inserts one fixed code point using the same cursor
            // rule as the emoji menu: insert inside the text, otherwise append.
            int selectionEnd = emojiEditText.getSelectionStart();
            Editable editAble = emojiEditText.getEditableText();
            //unicode 转表情符
            if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
                String emojiStr = EmojiUtil.getEmojiStringByUnicode(0x1F602);
                // 2、插入EditText中对应的位置
                editAble.insert(selectionEnd, emojiStr);
            } else {
                editAble.append(EmojiUtil.getEmojiStringByUnicode(0x1F602));
            }
        });
        ivGrinning.setOnClickListener(v -> {
            int selectionEnd = emojiEditText.getSelectionStart();
            Editable editAble = emojiEditText.getEditableText();
            //unicode 转表情符
            if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
                String emojiStr = EmojiUtil.getEmojiStringByUnicode(0x1F600);
                // 2、插入EditText中对应的位置
                editAble.insert(selectionEnd, emojiStr);
            } else {
                editAble.append(EmojiUtil.getEmojiStringByUnicode(0x1F600));
            }
        });
    // Same insertion rule as the other shortcut buttons, with its own fixed code point.
    ivPleadingFace.setOnClickListener(v -> {
        int selectionEnd = emojiEditText.getSelectionStart();
        Editable editAble = emojiEditText.getEditableText();
        //unicode 转表情符
        if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
            String emojiStr = EmojiUtil.getEmojiStringByUnicode(0x1F97A);
            // 2、插入EditText中对应的位置
            editAble.insert(selectionEnd, emojiStr);
        } else {
            editAble.append(EmojiUtil.getEmojiStringByUnicode(0x1F97A));
        }
    });
    ivRose.setOnClickListener(v -> {
        int selectionEnd = emojiEditText.getSelectionStart();
        Editable editAble = emojiEditText.getEditableText();
        //unicode 转表情符
        if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
            String emojiStr = EmojiUtil.getEmojiStringByUnicode(0x1F339);
            // 2、插入EditText中对应的位置
            editAble.insert(selectionEnd, emojiStr);
        } else {
            editAble.append(EmojiUtil.getEmojiStringByUnicode(0x1F339));
        }
    });
    ivThumbsUp.setOnClickListener(v -> {
        int selectionEnd = emojiEditText.getSelectionStart();
        Editable editAble = emojiEditText.getEditableText();
        //unicode 转表情符
        if (selectionEnd >= 0 && selectionEnd < editAble.length()) {
            String emojiStr = EmojiUtil.getEmojiStringByUnicode(0x1F44D);
            // 2、插入EditText中对应的位置
            editAble.insert(selectionEnd, emojiStr);
        } else {
            editAble.append(EmojiUtil.getEmojiStringByUnicode(0x1F44D));
        }
    });

    }

    /**
     * Must be called after onCreate, since tvImageNum is only bound there; a size of 0 or less
     * hides the badge instead of showing "0".
     */
    public void setImageSize(int size) {
        if (size > 0) {
            tvImageNum.setVisibility(View.VISIBLE);
            tvImageNum.setText("" + size);
        } else {
            tvImageNum.setVisibility(View.GONE);
        }
    }

    /**
     * Lets the sheet grow up to the full app height, which the 15-line expanded input may need.
     */
    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getAppHeight(getContext());
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer_comment_reply;
    }

    /**
     * The host implements both callbacks: sending the comment text and choosing images, after
     * which it is expected to call setImageSize with the new count.
     */
    public interface OnAnswerPopEventListener {
        void onSendClick(String content);

        void onAddImage();
    }
}
