/*
 * A bottom sheet for writing a course discussion post. It has a text field capped at 300
 * characters, a row of five quick emoji buttons, and a full emoji menu that alternates with the
 * soft keyboard. An expand toggle switches the field between 3 and 15 lines, and there are buttons
 * for adding images and sending. Emojis from the menu and the quick buttons go in at the cursor,
 * or are appended when the cursor is at or past the end. Image picking and sending are delegated
 * to the listener, and the caller reports the picked image count back through setImageSize.
 */
package com.zenroza.biosphere.pop.course;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

public class CourseDiscussPop extends BottomPopupView {
    private EmojiEditText emojiEditText;
    private EaseEmojiconMenu menuEmoji;
    /**
     * Built once in onCreate from one group of the default emoji data.
     */
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private TextView sendAnswer;
    /**
     * Tracks the expand toggle; the field starts collapsed.
     */
    private boolean isExpand = false;
    private ImageView ivTearsJoy, ivGrinning, ivPleadingFace, ivRose, ivThumbsUp, ivExpand, ivInsertImage, ivShowEmojiList;
    /**
     * Public as well as settable through setListener; every use below checks it for null.
     */
    public OnCourseDiscussPopEventListener listener;
    private TextView tvImageNum;

    public void setListener(OnCourseDiscussPopEventListener listener) {
        this.listener = listener;
    }

    public CourseDiscussPop(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        emojiEditText = findViewById(R.id.eet_comment);
        emojiEditText.setHint("和大家讨论讨论...");
        ivExpand = findViewById(R.id.iv_expand);
        sendAnswer = findViewById(R.id.tv_send_comment);
        ivInsertImage = findViewById(R.id.iv_insert_image);
        tvImageNum = findViewById(R.id.tv_image_num);
        ivShowEmojiList = findViewById(R.id.iv_show_emoji_list);
        ivTearsJoy = findViewById(R.id.iv_tears_joy);
        ivGrinning = findViewById(R.id.iv_grinning);
        // Three quick emoji fields are bound to ids with other names (iv_upside_down,
        // iv_grinning_sweat, iv_blow_kiss), so match them by id when editing the layout.
        ivPleadingFace = findViewById(R.id.iv_upside_down);
        ivRose = findViewById(R.id.iv_grinning_sweat);
        ivThumbsUp = findViewById(R.id.iv_blow_kiss);
        menuEmoji = findViewById(R.id.menu_emoji);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Menu emojis are built from their unicode value through EmojiUtil. For example,
                // with text "abc" and the cursor at 1, the emoji goes between "a" and "b". With
                // the cursor at 3, start equals the length, so the else branch appends it.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {

                    if (emojicon.getEmojiText() != null) {
                        int start = emojiEditText.getSelectionStart();
                        Editable editable = emojiEditText.getEditableText();
                        if (start >= 0 && start < editable.length()) {
                            editable.insert(start, EmojiUtil.getEmojiStringByUnicode(emojicon.getUnicodeText()));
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
        ivInsertImage.setOnClickListener(view -> {
            if(listener!=null){
                listener.onAddImage();
            }
        });
        ivShowEmojiList.setOnClickListener(view -> {
            KeyboardUtils.hideSoftInput(emojiEditText);
            // Hides the keyboard, then shows the menu 50 ms later on the popup's handler. If the
            // menu is already open, it is hidden and the keyboard shown again, so the two
            // alternate.
            if (menuEmoji.getVisibility() == GONE) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuEmoji.setVisibility(View.VISIBLE);
                    }
                }, 50);
            } else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(emojiEditText);
            }
        });
        emojiEditText.setOnClickListener(view -> {
            // Tapping the field while the menu is open hides the menu after the same 50 ms delay.
            if (menuEmoji.getVisibility() == View.VISIBLE) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        menuEmoji.setVisibility(GONE);
                    }
                }, 50);
            }
        });
        emojiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable != null) {
                    String content = editable.toString();
                    // Above 300 characters, a toast is shown, the text is cut to its first 300
                    // chars, and the cursor moves to the end. For example, pasting up to 305
                    // leaves 300. setText fires this watcher again, but the length is then 300, so
                    // it stops. Length counts UTF-16 units, so an emoji outside the basic plane
                    // counts as two.
                    if (content.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        emojiEditText.setText(content.substring(0, 300));
                        emojiEditText.setSelection(emojiEditText.getText().length());
                    }
                }
            }
        });
        ivExpand.setOnClickListener(view -> {
            isExpand = !isExpand;
            // Expanding fixes the field at 15 lines and switches the icon to reduce. Collapsing
            // sets it back to 3 lines with the expand icon.
            if (isExpand) {
                emojiEditText.setLines(15);
                emojiEditText.setMaxLines(15);
                ivExpand.setImageResource(R.mipmap.reduce);
            } else {
                emojiEditText.setLines(3);
                ivExpand.setImageResource(R.mipmap.expand);
            }
        });
        sendAnswer.setOnClickListener(view -> {
           // The text is passed as it is, even when empty, and the sheet is not dismissed here.
           String content = emojiEditText.getText().toString();
            if(listener!=null){
                listener.onSendCourseDiscussClick(content);
            }
        });
        // Each quick button uses the same insert-at-cursor rule as the emoji menu, with its own
        // fixed code point.
        ivTearsJoy.setOnClickListener(view -> {
            int start = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getEditableText();
            if (start >= 0 && start < editable.length()) {
                editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F602));
            } else {
                editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F602));
            }
        });
        ivGrinning.setOnClickListener(view -> {
            int start = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getEditableText();
            if (start >= 0 && start < editable.length()) {
                editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F600));
            } else {
                editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F600));
            }
        });
        ivPleadingFace.setOnClickListener(view -> {
            int start = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getEditableText();
            if (start >= 0 && start < editable.length()) {
                editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            } else {
                editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            }
        });
        ivRose.setOnClickListener(view -> {
            int start = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getEditableText();
            if (start >= 0 && start < editable.length()) {
                editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F339));
            } else {
                editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F339));
            }
        });
        ivThumbsUp.setOnClickListener(view -> {
            int start = emojiEditText.getSelectionStart();
            Editable editable = emojiEditText.getEditableText();
            if (start >= 0 && start < editable.length()) {
                editable.insert(start, EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            } else {
                editable.append(EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            }
        });
    }

    /**
     * Shows the count badge for positive sizes and hides it for zero or negative sizes. It uses a
     * view found in onCreate, so calling it before then throws a NullPointerException.
     */
    public void setImageSize(int size) {
        if (size > 0) {
            tvImageNum.setVisibility(View.VISIBLE);
            tvImageNum.setText(size + "");
        } else {
            tvImageNum.setVisibility(GONE);
        }
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer_comment_reply;
    }

    public interface OnCourseDiscussPopEventListener {
        void onSendCourseDiscussClick(String content);

        void onAddImage();
    }
}
