/*
 * Bottom popup for writing a note comment. It holds an emoji-capable text field, an emoji picker
 * menu, five one-tap emoji buttons, an image button with a count badge, an expand toggle and a
 * send button. onCreate finds every view in the layout from getImplLayoutId and attaches all the
 * handlers. setImageSize uses a view found there, so it works only after onCreate has run. Text
 * and image requests go out through the public listener field; each handler checks it for null at
 * click time, so it can be set before or after the popup is shown.
 */
package com.zenroza.biosphere.pop.note;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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

public class NoteCommentPop extends BottomPopupView {
    /**
     * Tracks the expand toggle. It starts false, so the first tap switches the field to the tall
     * 15-line size.
     */
    private boolean isExpand = false;
    private ImageView ivExpand, ivInsertImage, ivShowEmojiList, ivTearsJoy, ivGrinning, ivPleadingFace, ivRose, ivThumbsUp;
    private EmojiEditText emojiEditText;
    private TextView sendAnswer, tvImageNum;
    /**
     * Public, and also set through setAnswerPopEventListener; both write this same field.
     */
    public OnNoteCommentPopEventListener listener;

    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private EaseEmojiconMenu menuEmoji;

    public NoteCommentPop(@NonNull Context context) {
        super(context);
    }

    public interface OnNoteCommentPopEventListener {
        void onSendNoteCommentClick(String comment);

        //选择图片
        void onAddImage();
    }

    public void setAnswerPopEventListener(OnNoteCommentPopEventListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The group list is built once per instance as a single group from the default emoji data,
        // so a repeated onCreate reuses it.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        emojiEditText = findViewById(R.id.eet_comment);
        emojiEditText.setHint("我也说两句...");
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


        menuEmoji = findViewById(R.id.menu_emoji);
        // Feeds the one-group list to the picker menu; taps on its items arrive in
        // onExpressionClicked below.
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions and items with null emoji text are ignored. For every other
                // item, the inserted string is built from the item's unicode value, not from the
                // emoji text that was null-checked.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        int start = emojiEditText.getSelectionStart();
                        Editable content = emojiEditText.getEditableText();
                        // A negative selection, or a cursor at or past the end, appends; otherwise
                        // the emoji goes in at the cursor. With text "ab" and the cursor at 1, it
                        // lands between a and b; with the cursor at 2 (the end) it is appended,
                        // which gives the same result as inserting there.
                        if (start < 0 || start >= content.length()) {
                            content.append(EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        } else {
                            content.insert(start, EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
                        }
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {

            }
        });

        //选择添加图片
        ivInsertImage.setOnClickListener(v -> {
            if (listener != null) {
                listener.onAddImage();
            }
        });

        //显示下方emoji表情
        ivShowEmojiList.setOnClickListener(v -> {
            // Every tap hides the keyboard. A hidden menu is then shown after a 50 ms post, while
            // an open menu is hidden at once and the keyboard is requested again, so the button
            // swaps between keyboard and menu.
            KeyboardUtils.hideSoftInput(emojiEditText);
            if (menuEmoji.getVisibility() == GONE) {
                // Showing is deferred 50 ms through the popup's handler, while hiding is
                // immediate.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuEmoji.setVisibility(VISIBLE);
                    }
                }, 50);
            } else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(emojiEditText);
            }
        });
        emojiEditText.setOnClickListener(v -> {
            // Tapping the field closes an open menu after the same 50 ms delay.
            if (menuEmoji.getVisibility() == VISIBLE) {
                handler.postDelayed(() -> menuEmoji.setVisibility(GONE), 50);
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
                    String content = s.toString();
                    // The limit uses String.length, so it counts UTF-16 units, and an emoji
                    // outside the basic plane counts as two. Pasting 10 characters into 295 gives
                    // 305, which is cut back to the first 300.
                    if (content.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        // setText fires this watcher again, but the text is now exactly 300 long,
                        // so the branch is skipped and no loop follows.
                        emojiEditText.setText(content.substring(0, 300));
                        // setText replaces the whole content, so the cursor is placed explicitly
                        // at the end of the trimmed text.
                        emojiEditText.setSelection(emojiEditText.getText().length());
                    }
                }
            }
        });

        //展开收缩输入框
        ivExpand.setOnClickListener(v -> {
            // Expanding fixes the field at 15 lines and caps it at 15; collapsing sets 3 lines and
            // swaps the icon back.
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
        //点击发送评论
        sendAnswer.setOnClickListener(v -> {
            // The raw text is passed on as is, even when empty, and the popup stays open; closing
            // it is left to the listener.
            String input = emojiEditText.getText().toString();
            if (listener != null) {
                listener.onSendNoteCommentClick(input);
            }

        });

        // Each of the five quick buttons repeats the picker's insert rule with its own fixed code
        // point: append when the cursor is missing or at the end, else insert at the cursor.
        ivTearsJoy.setOnClickListener(v -> {
            int start = emojiEditText.getSelectionStart();
            Editable content = emojiEditText.getEditableText();
            if (start < 0 || start >= content.length()) {
                content.append(EmojiUtil.getEmojiStringByUnicode(0x1F602));
            } else {
                content.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F602));
            }
        });

        ivGrinning.setOnClickListener(v -> {
            int start = emojiEditText.getSelectionStart();
            Editable content = emojiEditText.getEditableText();
            if (start < 0 || start >= content.length()) {
                content.append(EmojiUtil.getEmojiStringByUnicode(0x1F600));
            } else {
                content.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F600));
            }
        });

        ivPleadingFace.setOnClickListener(v -> {
            int start = emojiEditText.getSelectionStart();
            Editable content = emojiEditText.getEditableText();
            if (start < 0 || start >= content.length()) {
                content.append(EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            } else {
                content.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            }
        });

        ivRose.setOnClickListener(v -> {
            int start = emojiEditText.getSelectionStart();
            Editable content = emojiEditText.getEditableText();
            if (start < 0 || start >= content.length()) {
                content.append(EmojiUtil.getEmojiStringByUnicode(0x1F339));
            } else {
                content.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F339));
            }
        });

        ivThumbsUp.setOnClickListener(v -> {
            int start = emojiEditText.getSelectionStart();
            Editable content = emojiEditText.getEditableText();
            if (start < 0 || start >= content.length()) {
                content.append(EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            } else {
                content.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            }
        });
    }

    //设置图片数量
    public void setImageSize(int imageSize) {
        // A count above zero shows the badge with that number as text, so 3 shows "3"; zero or a
        // negative count hides the badge.
        if (imageSize > 0) {
            tvImageNum.setVisibility(VISIBLE);
            tvImageNum.setText(imageSize + "");
        } else {
            tvImageNum.setVisibility(GONE);
        }
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold every id looked up in onCreate; a missing id leaves a null view,
        // which fails as soon as a listener is set on it.
        return R.layout.pop_answer_comment_reply;
    }
}
