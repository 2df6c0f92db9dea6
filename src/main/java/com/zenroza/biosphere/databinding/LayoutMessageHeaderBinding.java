/*
 * Binds the message header layout to thirteen final fields: four ImageViews, four RelativeLayouts
 * and five TextViews. inflate builds the tree from layout_message_header and calls bind. bind
 * looks up every child in a fixed order before the private constructor stores them. A binding
 * object therefore either holds all thirteen views or is never created, because construction ends
 * in an exception. After creation the fields never change, so the binding keeps pointing at one
 * view tree for as long as it lives.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class LayoutMessageHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTitleFour;

  @NonNull
  public final ImageView ivTitleOne;

  @NonNull
  public final ImageView ivTitleThree;

  @NonNull
  public final ImageView ivTitleTwo;

  @NonNull
  public final RelativeLayout rlAnswerUs;

  @NonNull
  public final RelativeLayout rlCommentUs;

  @NonNull
  public final RelativeLayout rlPraiseCollect;

  @NonNull
  public final RelativeLayout rlSystemMessage;

  @NonNull
  public final TextView tvAnswerMsgNum;

  @NonNull
  public final TextView tvCommentMsgNum;

  @NonNull
  public final TextView tvCommentUs;

  @NonNull
  public final TextView tvPraiseCollectMsgNum;

  @NonNull
  public final TextView tvSystemMsgNum;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument for null. Many parameters share a type, so two swapped arguments at the call in bind
   * would compile and quietly bind the wrong views.
   */
  private LayoutMessageHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTitleFour, @NonNull ImageView ivTitleOne, @NonNull ImageView ivTitleThree,
      @NonNull ImageView ivTitleTwo, @NonNull RelativeLayout rlAnswerUs,
      @NonNull RelativeLayout rlCommentUs, @NonNull RelativeLayout rlPraiseCollect,
      @NonNull RelativeLayout rlSystemMessage, @NonNull TextView tvAnswerMsgNum,
      @NonNull TextView tvCommentMsgNum, @NonNull TextView tvCommentUs,
      @NonNull TextView tvPraiseCollectMsgNum, @NonNull TextView tvSystemMsgNum) {
    this.rootView = rootView;
    this.ivTitleFour = ivTitleFour;
    this.ivTitleOne = ivTitleOne;
    this.ivTitleThree = ivTitleThree;
    this.ivTitleTwo = ivTitleTwo;
    this.rlAnswerUs = rlAnswerUs;
    this.rlCommentUs = rlCommentUs;
    this.rlPraiseCollect = rlPraiseCollect;
    this.rlSystemMessage = rlSystemMessage;
    this.tvAnswerMsgNum = tvAnswerMsgNum;
    this.tvCommentMsgNum = tvCommentMsgNum;
    this.tvCommentUs = tvCommentUs;
    this.tvPraiseCollectMsgNum = tvPraiseCollectMsgNum;
    this.tvSystemMsgNum = tvSystemMsgNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received. The return type is narrowed from the View
    // declared by ViewBinding, so callers get the concrete type without a cast.
    return rootView;
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes produce no layout params. The
    // container that later receives the root supplies its own defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that match its type, while
    // attaching stays with the check below. If attachToParent is true, parent must not be null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_message_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The images are looked up in the order four, one, three, two, and that order decides which
      // id is reported when several are absent. For example, if iv_title_one is missing, the block
      // exits right after its check with id still set to R.id.iv_title_one. None of the eleven
      // later lookups run, and the exception names that entry.
      id = R.id.iv_title_four;
      // findChildViewById searches every descendant of the root but not the root itself. A view
      // nested inside one of the rows below is still found, but an id that belongs only to the
      // root is not.
      ImageView ivTitleFour = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleFour == null) {
        break missingId;
      }

      id = R.id.iv_title_one;
      ImageView ivTitleOne = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleOne == null) {
        break missingId;
      }

      id = R.id.iv_title_three;
      ImageView ivTitleThree = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleThree == null) {
        break missingId;
      }

      id = R.id.iv_title_two;
      ImageView ivTitleTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleTwo == null) {
        break missingId;
      }

      id = R.id.rl_answer_us;
      RelativeLayout rlAnswerUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAnswerUs == null) {
        break missingId;
      }

      id = R.id.rl_comment_us;
      RelativeLayout rlCommentUs = ViewBindings.findChildViewById(rootView, id);
      if (rlCommentUs == null) {
        break missingId;
      }

      id = R.id.rl_praise_collect;
      RelativeLayout rlPraiseCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlPraiseCollect == null) {
        break missingId;
      }

      id = R.id.rl_system_message;
      RelativeLayout rlSystemMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlSystemMessage == null) {
        break missingId;
      }

      // The count TextViews are looked up on their own rather than through their rows, so each one
      // only needs to exist somewhere under the root.
      id = R.id.tv_answer_msg_num;
      TextView tvAnswerMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_msg_num;
      TextView tvCommentMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_us;
      TextView tvCommentUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentUs == null) {
        break missingId;
      }

      id = R.id.tv_praise_collect_msg_num;
      TextView tvPraiseCollectMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCollectMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_system_msg_num;
      TextView tvSystemMsgNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMsgNum == null) {
        break missingId;
      }

      // Reaching this line means all thirteen lookups returned non-null. The cast requires the
      // layout's top-level view to be a LinearLayout.
      return new LayoutMessageHeaderBinding((LinearLayout) rootView, ivTitleFour, ivTitleOne,
          ivTitleThree, ivTitleTwo, rlAnswerUs, rlCommentUs, rlPraiseCollect, rlSystemMessage,
          tvAnswerMsgNum, tvCommentMsgNum, tvCommentUs, tvPraiseCollectMsgNum, tvSystemMsgNum);
    }
    // getResourceName returns the full package:id/entry form of the id left by the failed lookup,
    // so the message names the exact view that was missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
