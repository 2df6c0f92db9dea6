/*
 * Shows a bottom-sheet reply box addressed to a user name, with an emoji panel and a send button.
 * The send button closes the popup and then passes the text to a ReplyPopListener. onCreate fills
 * the emoji panel, sets the hint from the user name and wires the handlers. The panel and keyboard
 * toggling and the 300-character cap work as in VideoCommentPicPop, but here emojis are always
 * appended rather than inserted at the cursor.
 */
package com.zenroza.biosphere.pop.video;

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
import com.zenroza.biosphere.listener.ReplyPopListener;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class VideoCommentPop extends BottomPopupView {
    private EmojiEditText edtReply;
    /**
     * Used only for the hint. With the one-argument constructor it stays null, and string
     * concatenation then puts the text null after the reply prefix.
     */
    private String userName;
    private EaseEmojiconMenu menuEmoji;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private ReplyPopListener listener;

    public void setListener(ReplyPopListener replyPopListener) {
        this.listener = replyPopListener;
    }
    public VideoCommentPop(@NonNull Context context) {
        super(context);
    }

    public VideoCommentPop(@NonNull Context context,  String userName) {
        super(context);
        this.userName = userName;
    }
    @Override
    protected void onCreate() {
        super.onCreate();
        // Builds the single default emoji group once; the null check skips rebuilding if onCreate
        // runs again on this instance.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<EaseEmojiconGroupEntity>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        menuEmoji = findViewById(R.id.menu_emoji);
        edtReply = findViewById(R.id.edt_reply);
        edtReply.setHint("回复："+userName);
        TextView tvSend = findViewById(R.id.tv_send);
        ImageView ivEmoji = findViewById(R.id.iv_emoji);
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojiCon) {
                if(emojiCon.getType() != EaseEmojicon.Type.BIG_EXPRESSION){
                    if(emojiCon.getEmojiText() != null){
                        // Appended at the end of the text regardless of the cursor position. The
                        // string is converted by EaseSmileUtils from the emoji text of the clicked
                        // non-big expression.
                        edtReply.append(EaseSmileUtils.getSmiledText(getContext(), emojiCon.getEmojiText()));
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {

            }
        });
        ivEmoji.setOnClickListener(v -> {
            // The keyboard is hidden first. Opening the panel is posted 50 ms later, while closing
            // it is immediate and reopens the keyboard.
            KeyboardUtils.hideSoftInput(edtReply);
            if (menuEmoji.getVisibility() == GONE ){
                handler.postDelayed(() -> menuEmoji.setVisibility(VISIBLE),50);
            }else {
                menuEmoji.setVisibility(GONE);
                KeyboardUtils.showSoftInput(edtReply);
            }
        });
        edtReply.setOnClickListener(v -> {
            // Tapping the reply box while the panel is visible hides the panel after the same 50
            // ms delay.
            if (menuEmoji.getVisibility() == VISIBLE ){
                handler.postDelayed(() -> menuEmoji.setVisibility(GONE),50);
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
                    // length counts UTF-16 units, so text pasted beyond 300 is cut to its first
                    // 300 and a toast is shown.
                    if (text.length() > 300) {
                        ToastUtils.show("评论文字限制在300个字以内");
                        // The truncated 300-unit text no longer passes the check when the watcher
                        // re-enters. The cursor is then moved to the end, since setText leaves it
                        // at the start.
                        edtReply.setText(text.substring(0, 300));
                        edtReply.setSelection(edtReply.getText().length());
                    }
                }
            }
        });
        tvSend.setOnClickListener(v -> {
            if (listener!=null){
                // With no listener the tap does nothing, not even dismissing. Otherwise the text
                // is read inside the callback that dismissWith runs once the popup has finished
                // closing.
                dismissWith(() -> listener.onCommentSend(edtReply.getText().toString()));
            }
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_video_comment_pop;
    }

}
