/*
 * Holds references to fifteen child views of the item_invitation_us layout: images, a header
 * container, a follow icon and a row of text views. The LinearLayout root is reachable only
 * through getRoot. inflate creates the tree and hands it to bind. bind finds each child by id in
 * declaration order and either builds the binding through the private constructor or throws naming
 * the first missing view.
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

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleRelativelayout;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * No public field refers to the root; unlike ItemCommentUsBinding, the root is not also exposed as
 * a named field. All references are final and fixed by the constructor.
 */
public final class ItemInvitationUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civCommentImage;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final CircleRelativelayout clHeader;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final TextView tvAdoptNum;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvCheckAnswer;

  @NonNull
  public final TextView tvCollectionNum;

  @NonNull
  public final TextView tvCommentCentent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWrite;

  /**
   * Receives only views already confirmed non-null by bind, and assigns them without further
   * checks.
   */
  private ItemInvitationUsBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civCommentImage, @NonNull CircleImageView civHeader,
      @NonNull CircleRelativelayout clHeader, @NonNull ImageView ivFollow,
      @NonNull TextView tvAdoptNum, @NonNull TextView tvAnswerNum, @NonNull TextView tvCheckAnswer,
      @NonNull TextView tvCollectionNum, @NonNull TextView tvCommentCentent,
      @NonNull TextView tvCommentName, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvContent, @NonNull TextView tvWrite) {
    this.rootView = rootView;
    this.civCommentImage = civCommentImage;
    this.civHeader = civHeader;
    this.clHeader = clHeader;
    this.ivFollow = ivFollow;
    this.tvAdoptNum = tvAdoptNum;
    this.tvAnswerNum = tvAnswerNum;
    this.tvCheckAnswer = tvCheckAnswer;
    this.tvCollectionNum = tvCollectionNum;
    this.tvCommentCentent = tvCommentCentent;
    this.tvCommentName = tvCommentName;
    this.tvCommentNum = tvCommentNum;
    this.tvCommentTitle = tvCommentTitle;
    this.tvContent = tvContent;
    this.tvWrite = tvWrite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent with no attachment, so the returned root has no parent.
   */
  @NonNull
  public static ItemInvitationUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done below. A true attachToParent with a null
    // parent cannot be satisfied there.
    View root = inflater.inflate(R.layout.item_invitation_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationUsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the failing view.
    // Views after the first failure are never looked up.
    missingId: {
      id = R.id.civ_comment_image;
      CornerImageView civCommentImage = rootView.findViewById(id);
      if (civCommentImage == null) {
        break missingId;
      }

      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.cl_header;
      CircleRelativelayout clHeader = rootView.findViewById(id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.tv_adopt_num;
      TextView tvAdoptNum = rootView.findViewById(id);
      if (tvAdoptNum == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_check_answer;
      TextView tvCheckAnswer = rootView.findViewById(id);
      if (tvCheckAnswer == null) {
        break missingId;
      }

      id = R.id.tv_collection_num;
      TextView tvCollectionNum = rootView.findViewById(id);
      if (tvCollectionNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_centent;
      TextView tvCommentCentent = rootView.findViewById(id);
      if (tvCommentCentent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = rootView.findViewById(id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_write;
      TextView tvWrite = rootView.findViewById(id);
      if (tvWrite == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemInvitationUsBinding((LinearLayout) rootView, civCommentImage, civHeader,
          clHeader, ivFollow, tvAdoptNum, tvAnswerNum, tvCheckAnswer, tvCollectionNum,
          tvCommentCentent, tvCommentName, tvCommentNum, tvCommentTitle, tvContent, tvWrite);
    }
    // For example, a layout whose comment count view is missing passes the first ten lookups,
    // breaks with id equal to R.id.tv_comment_num, and the message ends in id/tv_comment_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
