/*
 * Holds direct references to the views of the item_note_all_comment_reply layout, whose root is a
 * LinearLayout. Callers either inflate the layout through inflate, which then calls bind, or pass
 * an already inflated root straight to bind. bind looks up every required view once and hands them
 * to the private constructor. The finished instance exposes them as final fields, so later code
 * reads views without further lookups.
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

public final class ItemNoteAllCommentReplyBinding implements ViewBinding {
  /**
   * The inflated root itself, the same object bind received; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPraise;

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
  public final TextView tvTime;

  private ItemNoteAllCommentReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFollow,
      @NonNull ImageView ivPraise, @NonNull ImageView ivReport,
      @NonNull LinearLayout llInteraction, @NonNull RoundedImageView rivHead,
      @NonNull TextView tvContent, @NonNull TextView tvName, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivFollow = ivFollow;
    this.ivPraise = ivPraise;
    this.ivReport = ivReport;
    this.llInteraction = llInteraction;
    this.rivHead = rivHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPraiseNum = tvPraiseNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteAllCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's XML layout attributes
    // against, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteAllCommentReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so the inflater always returns the layout's own root rather
    // than parent, while parent still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_note_all_comment_reply, parent, false);
    if (attachToParent) {
      // Attachment is done by hand here, so attachToParent set to true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteAllCommentReplyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order, and the first null result breaks out with id still set, so
    // when several views are absent only the earliest one is reported.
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of the missing-view exception.
      return new ItemNoteAllCommentReplyBinding((LinearLayout) rootView, ivFollow, ivPraise,
          ivReport, llInteraction, rivHead, tvContent, tvName, tvPraiseNum, tvTime);
    }
    // getResourceName returns a package:type/entry string, so an absent tv_name gives a message
    // ending in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
