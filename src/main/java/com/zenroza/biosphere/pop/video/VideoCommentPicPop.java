/*
 * Builds a bottom-sheet comment editor. Its text box takes typed text, emojis from a grid panel,
 * or emojis from five quick buttons, and its image and send buttons hand off to a
 * CommentPopEventListener. onCreate looks up every view, fills the emoji panel and wires all
 * handlers, so setImageSize and the handlers depend on views it assigned. Emoji insertion follows
 * one rule throughout: insert at the cursor, or append when there is no cursor or it sits at the
 * end. A text watcher caps the content at 300 characters, and an expand button switches the box
 * between 3 and 15 lines.
 */
package com.zenroza.biosphere.pop.video;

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
import com.zenroza.biosphere.listener.CommentPopEventListener;
import com.zenroza.biosphere.utils.EmojiUtil;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoCommentPicPop extends BottomPopupView {
    private EmojiEditText emojiEditText;
    private ImageView ivExpand;
    /**
     * False while the box is in its 3-line form; each tap on ivExpand flips it and applies the
     * matching line count and icon.
     */
    private boolean isExpand = false;
    private EaseEmojiconMenu menuEmoji;
    /**
     * Built in onCreate with a single group that holds the default emoji data under the
     * R.mipmap.ee_1 tab icon.
     */
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private TextView tvImageNum;
    /**
     * Set either directly through this public field or through setListener. Every handler checks
     * it for null, so with no listener the image and send buttons do nothing.
     */
    public CommentPopEventListener<VideoCommentPicPop> listener;
    /**
     * Stays null with the one-argument constructor. onCreate then keeps the layout's own hint, as
     * it also does for an empty string.
     */
    private String hintText;

    public VideoCommentPicPop(@NonNull Context context) {
        super(context);
    }

    public VideoCommentPicPop(@NonNull Context context, String hintText) {
        super(context);
        this.hintText = hintText;
    }
    public void setListener(CommentPopEventListener<VideoCommentPicPop> answerPopEventListener) {
        this.listener = answerPopEventListener;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // The null check keeps an existing group list from being rebuilt if onCreate runs again on
        // this instance.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<EaseEmojiconGroupEntity>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        emojiEditText = findViewById(R.id.eet_comment);
        if (!TextUtils.isEmpty(hintText)){
            emojiEditText.setHint(hintText);
        }
        ivExpand = findViewById(R.id.iv_expand);
        tvImageNum = findViewById(R.id.tv_image_num);
        TextView tvSendComment = findViewById(R.id.tv_send_comment);
        ImageView ivInsertImage = findViewById(R.id.iv_insert_image);
        ImageView ivShowEmoji = findViewById(R.id.iv_show_emoji_list);
        ImageView ivEmoji1 = findViewById(R.id.iv_tears_joy);
        ImageView ivEmoji2 = findViewById(R.id.iv_grinning);
        ImageView ivEmoji3 = findViewById(R.id.iv_upside_down);
        ImageView ivEmoji4 = findViewById(R.id.iv_grinning_sweat);
        ImageView ivEmoji5 = findViewById(R.id.iv_blow_kiss);

        menuEmoji = findViewById(R.id.menu_emoji);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojiCon) {
                // Only non-big expressions with non-null emoji text are inserted. The inserted
                // string is built by EmojiUtil from the emoji's unicode value.
                if(emojiCon.getType() != EaseEmojicon.Type.BIG_EXPRESSION){
                    if(emojiCon.getEmojiText() != null){
                        int index = emojiEditText.getSelectionStart();
                        Editable text = emojiEditText.getEditableText();
                        // getSelectionStart gives -1 when there is no cursor, and an index equal
                        // to the length is the end, so both cases append. For example, with "ab"
                        // and the cursor at 1 the emoji lands between a and b; at 2 it is
                        // appended.
                        if (index < 0 || index >= text.length()) {
                            text.append(EmojiUtil.getEmojiStringByUnicode(emojiCon.getUnicodeText()));
                        } else {
                            text.insert(index, EmojiUtil.getEmojiStringByUnicode(emojiCon.getUnicodeText()));
                        }
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {

            }
        });
        // Only reports the tap to the listener. The count badge changes only through setImageSize.
        ivInsertImage.setOnClickListener(v -> {
            if (listener!=null){
                listener.onAddImage();
            }
        });
        ivShowEmoji.setOnClickListener(v -> {
            // The keyboard is hidden on every tap. Opening the panel is posted 50 ms later on the
            // popup's handler, while closing it is immediate and brings the keyboard back.
            KeyboardUtils.hideSoftInput(emojiEditText);
            if (menuEmoji.getVisibility() == GONE ){
                handler.postDelayed(() -> menuEmoji.setVisibility(VISIBLE),50);
            }else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(emojiEditText);
            }
        });
        // Tapping the text box while the panel is open hides the panel 50 ms later. This handler
        // does not touch the keyboard itself.
        emojiEditText.setOnClickListener(v -> {
            if (menuEmoji.getVisibility() == VISIBLE ){
                handler.postDelayed(() -> menuEmoji.setVisibility(GONE),50);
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
                    String text = s.toString();
                    // length counts UTF-16 units, so an emoji outside the basic plane counts as
                    // two. Pasting 320 characters shows a toast and keeps the first 300.
                    if (text.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        // setText fires this watcher again, but the new text is exactly 300 long,
                        // so the check fails and the re-entry stops. setSelection then moves the
                        // cursor to the end, since setText leaves it at the start.
                        emojiEditText.setText(text.substring(0, 300));
                        emojiEditText.setSelection(emojiEditText.getText().length());
                    }
                }
            }
        });
        ivExpand.setOnClickListener(v -> {
            isExpand = !isExpand;
            if (isExpand) {
                // Expanding sets both the line count and the maximum lines to 15.
                emojiEditText.setLines(15);
                emojiEditText.setMaxLines(15);
                ivExpand.setImageResource(R.mipmap.reduce);
            } else {
                // Collapsing sets only the line count back to 3; the maximum of 15 set when
                // expanding stays in place.
                emojiEditText.setLines(3);
                ivExpand.setImageResource(R.mipmap.expand);
            }
        });
        tvSendComment.setOnClickListener(v -> {
            // The raw text, which may be empty, goes to the listener together with this popup. The
            // popup is not dismissed here.
            String content = emojiEditText.getText().toString();
            if (listener!=null){
                listener.onSendClick(content, this);
            }
        });
        // Each of the five quick buttons inserts one fixed code point using the same
        // cursor-or-append rule as the panel; only the code point differs between them.
        ivEmoji1.setOnClickListener(v -> {
            int index = emojiEditText.getSelectionStart();
            Editable text = emojiEditText.getEditableText();
            if (index < 0 || index >= text.length()) {
                text.append(EmojiUtil.getEmojiStringByUnicode(0x1F602));
            } else {
                text.insert(index, EmojiUtil.getEmojiStringByUnicode(0x1F602));
            }

        });
        ivEmoji2.setOnClickListener(v -> {
            int index = emojiEditText.getSelectionStart();
            Editable text = emojiEditText.getEditableText();
            if (index < 0 || index >= text.length()) {
                text.append(EmojiUtil.getEmojiStringByUnicode(0x1F600));
            } else {
                text.insert(index, EmojiUtil.getEmojiStringByUnicode(0x1F600));
            }
        });
        ivEmoji3.setOnClickListener(v -> {
            int index = emojiEditText.getSelectionStart();
            Editable text = emojiEditText.getEditableText();
            if (index < 0 || index >= text.length()) {
                text.append(EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            } else {
                text.insert(index, EmojiUtil.getEmojiStringByUnicode(0x1F97A));
            }
        });
        ivEmoji4.setOnClickListener(v -> {
            int index = emojiEditText.getSelectionStart();
            Editable text = emojiEditText.getEditableText();
            if (index < 0 || index >= text.length()) {
                text.append(EmojiUtil.getEmojiStringByUnicode(0x1F339));
            } else {
                text.insert(index, EmojiUtil.getEmojiStringByUnicode(0x1F339));
            }
        });
        ivEmoji5.setOnClickListener(v -> {
            int index = emojiEditText.getSelectionStart();
            Editable text = emojiEditText.getEditableText();
            if (index < 0 || index >= text.length()) {
                text.append(EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            } else {
                text.insert(index, EmojiUtil.getEmojiStringByUnicode(0x1F44D));
            }
        });
    }

    /**
     * Shows the count badge for positive values and hides it for zero or negative ones, so 3 shows
     * "3" and 0 hides it. tvImageNum is assigned in onCreate, so this must only be called after
     * onCreate has run.
     */
    public void setImageSize(int imageSize) {
        if (imageSize>0){
            tvImageNum.setVisibility(VISIBLE);
            tvImageNum.setText(imageSize+"");
        }else {
            tvImageNum.setVisibility(GONE);
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_answer_comment_reply;
    }
}
