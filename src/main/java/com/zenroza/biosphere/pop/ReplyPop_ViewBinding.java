/*
 * Binds a ReplyPop to its layout. It assigns tvName, edtReply, ivEmoji, tvSend and menuEmoji, and
 * routes clicks on the text field, the emoji button and the send button to onViewClicked.
 * References to the three clickable views are kept so that unbind can remove their listeners.
 * unbind then clears all five fields and throws if called a second time.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.emoji2.widget.EmojiEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;

public class ReplyPop_ViewBinding implements Unbinder {
  private ReplyPop target;

  private View edtReplyView;

  private View ivEmojiView;

  private View tvSendView;

  public ReplyPop_ViewBinding(ReplyPop target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView then throws unless the
    // found view is an EmojiEditText.
    view = Utils.findRequiredView(source, R.id.edt_reply, "field 'edtReply' and method 'onViewClicked'");
    target.edtReply = Utils.castView(view, R.id.edt_reply, "field 'edtReply'", EmojiEditText.class);
    edtReplyView = view;
    // Taps on the input field itself also pass through the debounced handler, which is how the
    // field's keyboard request in onViewClicked is triggered.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_emoji, "field 'ivEmoji' and method 'onViewClicked'");
    target.ivEmoji = Utils.castView(view, R.id.iv_emoji, "field 'ivEmoji'", ImageView.class);
    ivEmojiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // menuEmoji is only assigned, with no click handler, and must be an EaseEmojiconMenu.
    target.menuEmoji = Utils.findRequiredViewAsType(source, R.id.menu_emoji, "field 'menuEmoji'", EaseEmojiconMenu.class);
  }

  @Override
  public void unbind() {
    ReplyPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.edtReply = null;
    target.ivEmoji = null;
    target.tvSend = null;
    target.menuEmoji = null;

    edtReplyView.setOnClickListener(null);
    edtReplyView = null;
    ivEmojiView.setOnClickListener(null);
    ivEmojiView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
