/*
 * Reply input popup made of an emoji-capable text field, an emoji picker, and a send button. The
 * constructor fills the picker with one group of default emojis and appends each picked emoji to
 * the field. Tapping the field or the emoji button switches between the soft keyboard and the
 * picker, with the picker's visibility changed through a 50 ms delayed post. Showing the popup
 * requests the keyboard. Sending non-blank text passes the trimmed text to the listener, then
 * hides the keyboard, dismisses the popup, and clears the field.
 */
package com.zenroza.biosphere.pop;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseDefaultEmojiconDatas;
import com.zenroza.biosphere.widget.emojicon.EaseEmojicon;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconGroupEntity;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenuBase;
import com.zenroza.biosphere.widget.emojicon.EaseSmileUtils;
import com.zenroza.commoncore.utils.ToastUtils;
import com.xuexiang.xutil.system.KeyboardUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ReplyPop extends BasePopup {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.edt_reply)
    EmojiEditText edtReply;
    @BindView(R.id.iv_emoji)
    ImageView ivEmoji;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.menu_emoji)
    EaseEmojiconMenu menuEmoji;
    private Activity activity;
    private List<EaseEmojiconGroupEntity> emojiconGroupList;
    private String userName;
    /**
     * Tied to the looper of the constructing thread, so the delayed visibility changes run on that
     * thread.
     */
    private Handler handler = new Handler();

    public ReplyPop(Activity activity) {
        super(activity, 1);
        this.activity = activity;
        initViews();
    }


    /**
     * 回调接口监听
     */
    private onReplyListener onReplyListener;

    /**
     * While no listener is set, tapping send does nothing, not even the empty-text check.
     */
    public void setOnReplyListener(onReplyListener onReplyListener) {
        this.onReplyListener = onReplyListener;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        // Before binding, only the userName field changes and the label keeps its layout text.
        if (tvName != null) {
            tvName.setText(userName);
        }
    }

    private void initViews() {
        // initViews runs only from the constructor, so the list is always built here with a single
        // group that uses the ee_1 icon and the full default emoji array.
        if (emojiconGroupList == null) {
            emojiconGroupList = new ArrayList<>();
            emojiconGroupList.add(new EaseEmojiconGroupEntity(R.mipmap.ee_1, Arrays.asList(EaseDefaultEmojiconDatas.getData())));
        }
        menuEmoji.init(emojiconGroupList);
        menuEmoji.setEmojiconMenuListener(new EaseEmojiconMenuBase.EaseEmojiconMenuListener() {

            @Override
            public void onExpressionClicked(EaseEmojicon emojicon) {
                // Big expressions and entries without emoji text are ignored. Other entries are
                // appended at the end of the field as rendered smiley text, not at the cursor.
                if (emojicon.getType() != EaseEmojicon.Type.BIG_EXPRESSION) {
                    if (emojicon.getEmojiText() != null) {
                        edtReply.append(EaseSmileUtils.getSmiledText(activity,
                                emojicon.getEmojiText()));
                    }
                }
            }

            @Override
            public void onDeleteImageClicked() {
            }
        });
    }

    @OnClick({R.id.edt_reply, R.id.iv_emoji, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edt_reply://点击输入框
                KeyboardUtils.showSoftInput(edtReply);
                // The picker is hidden 50 ms after the keyboard request instead of at once; if it
                // is already gone, nothing is posted.
                if (menuEmoji.getVisibility() == View.VISIBLE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            menuEmoji.setVisibility(View.GONE);
                        }
                    }, 50);
                }
                break;
            case R.id.iv_emoji://点击表情
                KeyboardUtils.hideSoftInput(edtReply);
                // A hidden picker is shown 50 ms after the keyboard is hidden. A visible picker is
                // hidden at once and the keyboard returns, so repeated taps alternate between the
                // two.
                if (menuEmoji.getVisibility() == View.GONE) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            menuEmoji.setVisibility(View.VISIBLE);//显示表情
                        }
                    }, 50);
                } else {
                    menuEmoji.setVisibility(View.GONE);
                    KeyboardUtils.showSoftInput(edtReply);//显示键盘
                }
                break;
            case R.id.tv_send://点击发送
                if (onReplyListener != null) {
                    // Blank or whitespace-only text only shows a toast and keeps the popup open;
                    // for "  hi " the listener receives "hi".
                    if (TextUtils.isEmpty(edtReply.getText().toString().trim())) {
                        ToastUtils.show(activity, "请输入评论内容");
                    } else {
                        onReplyListener.sendReply(edtReply.getText().toString().trim());
                        KeyboardUtils.hideSoftInput(edtReply);
                        dismiss();
                        // Clearing after dismiss leaves the field empty the next time this popup
                        // is shown.
                        edtReply.setText("");
                    }
                }
                break;
        }
    }

    /**
     * popwindow展示
     */
    @Override
    public void showAtLocation(View anchor, int gravity, int xOff, int yOff) {
        super.showAtLocation(anchor, gravity, xOff, yOff);
        // The keyboard request is posted rather than run directly, so it executes after this call
        // has finished showing the popup.
        showSoft(edtReply);
    }

    /**
     * 打开键盘
     */
    private void showSoft(final EditText et) {
        // Uses a new Handler on the calling thread's looper; the zero delay still defers the
        // request to a later pass of that message loop.
        new Handler().postDelayed(() -> KeyboardUtils.showSoftInput(edtReply), 0);
    }


    public interface onReplyListener {
        void sendReply(String replyText);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.pop_reply;
    }

    /**
     * 获取表情菜单
     */
    public EaseEmojiconMenu getEaseEmojiconMenu() {
        // Returns the bound picker, which is null after unbinding clears it.
        return menuEmoji;
    }
}
