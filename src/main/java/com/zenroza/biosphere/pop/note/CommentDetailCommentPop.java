/*
 * Provides a bottom sheet for replying to a comment. It has a text field, an emoji panel that
 * takes turns with the soft keyboard, and a send button. Tapping an emoji puts its Unicode string
 * at the cursor. A text watcher keeps the input at 300 characters or fewer. On send, a non-empty
 * text is passed to the registered listener only after the sheet has finished closing. All views
 * are looked up and wired in onCreate, so the click handlers rely on the layout returned by
 * getImplLayoutId.
 */
package com.zenroza.biosphere.pop.note;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

public class CommentDetailCommentPop extends BottomPopupView {
    private EmojiEditText edtReply;
    private String userName;
    private EaseEmojiconMenu menuEmoji;
    /**
     * The emoji groups shown in the panel are filled lazily in onCreate with a single default
     * group.
     */
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    public void setCommentDetailCommentPopEventListener(CommentDetailCommentPopEventListener listener) {
        this.listener = listener;
    }

    /**
     * The sheet has no other way to return the reply, so without a listener send does nothing.
     */
    private CommentDetailCommentPopEventListener listener;
    public CommentDetailCommentPop(Context context) {
        super(context);
    }
    public CommentDetailCommentPop(Context context,String userName) {
        super(context);
        this.userName = userName;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The list is built only once, so it is kept if onCreate runs again on the same instance.
        if (emojiconGroupList==null){
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }

        menuEmoji = findViewById(R.id.menu_emoji);
        edtReply = findViewById(R.id.edt_reply);
        edtReply.setHint("回复："+userName);
        ImageView ivEmoji = findViewById(R.id.iv_emoji);
        TextView tvSend = findViewById(R.id.tv_send);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {
            @Override
            public void onExpressionClicked(EaseEmojicon emoji) {
                // Big expressions and emojis without text are ignored; what gets inserted is the
                // Unicode-derived string, not getEmojiText.
                if(emoji.getType()!=EaseEmojicon.Type.BIG_EXPRESSION){
                    if(emoji.getEmojiText()!=null){
                        int selectedIndex = edtReply.getSelectionStart();
                        Editable editable = edtReply.getEditableText();
                        //光标在文本中间时插入表情，否则追加到末尾
                        if (selectedIndex < 0 || selectedIndex >= editable.length()){
                            editable.append(EmojiUtil.getEmojiStringByUnicode(emoji.getUnicodeText()));
                        }else {
                            editable.insert(selectedIndex, EmojiUtil.getEmojiStringByUnicode(emoji.getUnicodeText()));
                        }
                    }
                }
            }
            @Override
            public void onDeleteImageClicked() {

            }
        });

        ivEmoji.setOnClickListener(v -> {
            // The keyboard is hidden first, and the panel only appears 50 ms later. Tapping the
            // icon again hides the panel and brings the keyboard back, so the two switch places.
            KeyboardUtils.hideSoftInput(edtReply);
            if (menuEmoji.getVisibility()==GONE){
                handler.postDelayed(()->{
                    menuEmoji.setVisibility(VISIBLE);
                },50);
            }else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });

        edtReply.setOnClickListener(v -> {
            // Tapping the field hides an open panel after the same 50 ms delay; the keyboard is
            // left to the field's normal focus behaviour.
            if (menuEmoji.getVisibility()==VISIBLE){
                handler.postDelayed(()->{
                    menuEmoji.setVisibility(GONE);
                },50);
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
                if(s!=null){
                    String txt = s.toString();
                    // Length is counted in UTF-16 chars, so an emoji made of a surrogate pair
                    // counts as 2. For example, 320 pasted chars are cut to the first 300, and the
                    // cursor moves to the end. Calling setText triggers this watcher again, but
                    // then the length is 300 and no further cut happens.
                    if(txt.length()>300){
                        ToastUtils.show("评论文字限制在300个字以内");
                        edtReply.setText(txt.substring(0,300));
                        edtReply.setSelection(edtReply.getText().length());
                    }
                }
            }
        });

        tvSend.setOnClickListener(new FastClickListener() {
            @Override
            protected void onClick() {
                if (TextUtils.isEmpty(edtReply.getText().toString())){
                    ToastUtils.show("请输入评论内容");
                    return;
                }
                if (listener!=null){
                    // The text is read inside the callback, so the listener gets the field's
                    // content once the dismiss has completed.
                    dismissWith(() -> listener.onSendClick(edtReply.getText().toString()));
                }
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        // The layout has to contain menu_emoji, edt_reply, iv_emoji and tv_send, because onCreate
        // looks up each of them by id.
        return R.layout.layout_video_comment_pop;
    }

    /**
     * onSendClick receives the reply text, which is never empty and at most 300 chars.
     */
    public interface CommentDetailCommentPopEventListener{
        void onSendClick(String content);
    }
}
