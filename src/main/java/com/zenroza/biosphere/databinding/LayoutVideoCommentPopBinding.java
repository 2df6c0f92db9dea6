/*
 * Holds direct references to the views of the layout_video_comment_pop layout: a reply field, an
 * emoji toggle image, an emoji menu and a send label under a LinearLayout root. inflate builds the
 * tree and passes it to bind, while bind alone serves a tree that already exists. bind checks
 * every child, so all public fields are non-null once an instance exists.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.emojicon.EaseEmojiconMenu;

public final class LayoutVideoCommentPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmojiEditText edtReply;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final EaseEmojiconMenu menuEmoji;

  @NonNull
  public final TextView tvSend;

  /**
   * Private, so every instance comes from bind after all four lookups have succeeded.
   */
  private LayoutVideoCommentPopBinding(@NonNull LinearLayout rootView,
      @NonNull EmojiEditText edtReply, @NonNull ImageView ivEmoji,
      @NonNull EaseEmojiconMenu menuEmoji, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.edtReply = edtReply;
    this.ivEmoji = ivEmoji;
    this.menuEmoji = menuEmoji;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoCommentPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive the root's layout params, and attaching
    // happens below. parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_video_comment_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoCommentPopBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block to the error path. id is assigned before each
    // lookup, so after a break it holds the first view that was not found.
    missingId: {
      id = R.id.edt_reply;
      EmojiEditText edtReply = ViewBindings.findChildViewById(rootView, id);
      if (edtReply == null) {
        break missingId;
      }

      id = R.id.iv_emoji;
      ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = R.id.menu_emoji;
      EaseEmojiconMenu menuEmoji = ViewBindings.findChildViewById(rootView, id);
      if (menuEmoji == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      return new LayoutVideoCommentPopBinding((LinearLayout) rootView, edtReply, ivEmoji,
          menuEmoji, tvSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
