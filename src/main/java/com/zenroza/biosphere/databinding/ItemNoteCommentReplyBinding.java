/*
 * Holds direct references to the views of the item_note_comment_reply layout, whose root is a
 * LinearLayout. It differs from the all-comment reply binding by adding a reply icon, a reply
 * count and a see-all text. inflate builds the view tree and passes its root to bind. bind
 * resolves the twelve required child views in a fixed order and builds the instance only when all
 * of them are present. The resulting final fields let an adapter or screen fill a comment row
 * without repeated findViewById calls.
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
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.biosphere.R;

public final class ItemNoteCommentReplyBinding implements ViewBinding {
  /**
   * The root handed to bind; getRoot returns this exact object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivReport;

  @NonNull
  public final LinearLayout llInteraction;

  @NonNull
  public final RoundedImageView rivHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvSeeAll;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which guarantees that none of the twelve view
   * arguments is null.
   */
  private ItemNoteCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivPraise, @NonNull ImageView ivReply, @NonNull ImageView ivReport,
      @NonNull LinearLayout llInteraction, @NonNull RoundedImageView rivHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvReplyNum, @NonNull TextView tvSeeAll, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPraise = ivPraise;
    this.ivReply = ivReply;
    this.ivReport = ivReport;
    this.llInteraction = llInteraction;
    this.rivHead = rivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvReplyNum = tvReplyNum;
    this.tvSeeAll = tvSeeAll;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller must add the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root even when a parent is given;
    // the parent only provides layout parameters.
    View root = inflater.inflate(R.layout.item_note_comment_reply, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails on this call, because the attachment is done by hand
      // after inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each step stores the id before searching, so the label exits with id naming the first view
    // that was not found.
    missingId: {
      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = rootView.findViewById(id);
      if (ivPraise == null) {
        break missingId;
      }

      // iv_reply is checked third. If both iv_reply and tv_see_all are absent, the loop exits here
      // and the message names iv_reply.
      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_report;
      ImageView ivReport = rootView.findViewById(id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.ll_interaction;
      LinearLayout llInteraction = rootView.findViewById(id);
      if (llInteraction == null) {
        break missingId;
      }

      id = R.id.riv_head;
      RoundedImageView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      TextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout throws
      // ClassCastException after every lookup has succeeded.
      return new ItemNoteCommentReplyBinding((LinearLayout) rootView, ivFollow, ivPraise, ivReply,
          ivReport, llInteraction, rivHead, tvContent, tvName, tvPraiseNum, tvReplyNum, tvSeeAll,
          tvTime);
    }
    // The id is turned into its package:type/entry name, so the error text ends with the resource
    // entry, for example id/tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
