/*
 * Gives typed access to the pop_reply layout: an EmojiEditText, an ImageView, an EaseEmojiconMenu
 * from the app's own widget package and two TextViews. inflate builds and optionally attaches the
 * layout. bind then resolves its five ids in order and returns a binding only when all five views
 * are present.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiEditText;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;

public final class PopReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText edtReply;

  @NonNull
  public final ImageView ivEmoji;

  /**
   * Found by id like the other views; the binding holds the reference but does not connect it to
   * edtReply.
   */
  @NonNull
  public final EaseEmojiconMenu menuEmoji;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSend;

  private PopReplyBinding(@NonNull LinearLayout rootView, @NonNull EmojiEditText edtReply,
      @NonNull ImageView ivEmoji, @NonNull EaseEmojiconMenu menuEmoji, @NonNull TextView tvName,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtReply = edtReply;
    this.ivEmoji = ivEmoji;
    this.menuEmoji = menuEmoji;
    this.tvName = tvName;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root rather than the parent; attaching, when
    // requested, is done by addView below.
    View root = inflater.inflate(R.layout.pop_reply, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReplyBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Order is edt_reply, iv_emoji, menu_emoji, tv_name, tv_send; with menu_emoji missing, the
    // first two are found, the block exits at the third and the message names menu_emoji.
    missingId: {
      id = R.id.edt_reply;
      EmojiEditText edtReply = rootView.findViewById(id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = rootView.findViewById(id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      EaseEmojiconMenu menuEmoji = rootView.findViewById(id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a LinearLayout.
      return new PopReplyBinding((LinearLayout) rootView, edtReply, ivEmoji, menuEmoji, tvName,
          tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
