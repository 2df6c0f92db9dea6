/*
 * Binds the item_answer_reply layout to typed view fields. Either inflate overload inflates the
 * layout and passes the root to bind, which can also bind a root that is already inflated. bind
 * fetches seven children by id one at a time and stops at the first missing one with a
 * NullPointerException naming it. Otherwise it builds the holder. llAnswerReply is the root
 * itself, the same LinearLayout that getRoot returns.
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
import androidx.emoji2.widget.EmojiTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemAnswerReplyBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Same object as rootView: bind casts the root into it instead of looking up an id.
   */
  @NonNull
  public final LinearLayout llAnswerReply;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final EmojiTextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  private ItemAnswerReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivPraise,
      @NonNull LinearLayout llAnswerReply, @NonNull TextView tvLabel, @NonNull TextView tvLikeNum,
      @NonNull EmojiTextView tvReply, @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivPraise = ivPraise;
    this.llAnswerReply = llAnswerReply;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false makes the inflater return the item root and use parent only for layout
    // params. Attaching happens below only when requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_answer_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerReplyBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each missing child breaks to the throw after this block. The constructor runs only when all
    // seven are present.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after civ_user_header and iv_praise were found.
      // A non-LinearLayout root fails with ClassCastException rather than the missing-view error.
      LinearLayout llAnswerReply = (LinearLayout) rootView;

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      // An EmojiTextView is required here: a view of another type under tv_reply throws
      // ClassCastException at this assignment.
      EmojiTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemAnswerReplyBinding((LinearLayout) rootView, civUserHeader, ivPraise,
          llAnswerReply, tvLabel, tvLikeNum, tvReply, tvTime, tvUserName);
    }
    // Reached only through a break. For example, if tv_time is absent, id equals R.id.tv_time and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
