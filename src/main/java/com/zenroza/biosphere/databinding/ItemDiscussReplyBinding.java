/*
 * Exposes the views of the item_discuss_reply layout as typed final fields. inflate produces the
 * tree from the layout resource and passes its root to bind. bind searches the children for seven
 * IDs, takes the root itself as llDiscussReply by a cast, and builds the instance only after all
 * seven are found. The root therefore appears both through getRoot and as llDiscussReply.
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

public final class ItemDiscussReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivTeacher;

  /**
   * Same object as rootView, obtained by casting the root rather than by an ID search.
   */
  @NonNull
  public final LinearLayout llDiscussReply;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * The declared type matters: if the view at tv_reply is not an EmojiTextView, the assignment in
   * bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final EmojiTextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private so that only bind, after all checks, can supply these references.
   */
  private ItemDiscussReplyBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivPraise,
      @NonNull ImageView ivTeacher, @NonNull LinearLayout llDiscussReply,
      @NonNull TextView tvLikeNum, @NonNull EmojiTextView tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivPraise = ivPraise;
    this.ivTeacher = ivTeacher;
    this.llDiscussReply = llDiscussReply;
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
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attach forced false, root is the layout's top view and bind can cast it; attaching
   * happens later through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemDiscussReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_discuss_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscussReplyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, so a break leaves it naming the missing one; if
    // civ_user_header, iv_praise and iv_teacher are found but tv_like_num is not, the message
    // names tv_like_num.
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

      id = R.id.iv_teacher;
      ImageView ivTeacher = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacher == null) {
        break missingId;
      }

      // No search here because findChildViewById looks only beneath the root, and id is left
      // unchanged since this step cannot fail by null.
      LinearLayout llDiscussReply = (LinearLayout) rootView;

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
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

      // Reached only after all seven searches succeeded; rootView and llDiscussReply are the same
      // object.
      return new ItemDiscussReplyBinding((LinearLayout) rootView, civUserHeader, ivPraise,
          ivTeacher, llDiscussReply, tvLikeNum, tvReply, tvTime, tvUserName);
    }
    // The message carries the resource name of the ID left in id by the last attempted search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
