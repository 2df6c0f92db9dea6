/*
 * Holds typed references to the views of the item_docs_comment layout: a LinearLayout root plus
 * thirteen children found by ID. inflate builds the tree and passes its root to bind; bind
 * searches the children in a fixed order, throws NullPointerException naming the first missing ID,
 * and otherwise builds the instance. The root itself is taken as llDocsComment by a cast, and that
 * same object is passed as rootView, so getRoot and llDocsComment return one view. The fields are
 * final, so an instance stays tied to the tree it was bound to.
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

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ExpandLayout;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemDocsCommentBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as llDocsComment.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  /**
   * Typed as EmojiTextView, so a view of another type at etv_comment makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final EmojiTextView etvComment;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * The root itself, obtained by a cast in bind rather than by an ID search.
   */
  @NonNull
  public final LinearLayout llDocsComment;

  @NonNull
  public final LinearLayout llUserLabel;

  /**
   * Only the reference is held; nothing in this class fills it with images.
   */
  @NonNull
  public final NineGridImageView ngivDocsComment;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Bound as ExpandLayout, not as a TextView; the view at tv_reply must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ExpandLayout tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Receives the root twice, as rootView and as llDocsComment; bind passes the same object for
   * both, which keeps getRoot and llDocsComment in step.
   */
  private ItemDocsCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvComment,
      @NonNull ImageView ivLikeStatus, @NonNull LinearLayout llAllComment,
      @NonNull LinearLayout llDocsComment, @NonNull LinearLayout llUserLabel,
      @NonNull NineGridImageView ngivDocsComment, @NonNull TextView tvAllCommentNum,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvComment = etvComment;
    this.ivLikeStatus = ivLikeStatus;
    this.llAllComment = llAllComment;
    this.llDocsComment = llDocsComment;
    this.llUserLabel = llUserLabel;
    this.ngivDocsComment = ngivDocsComment;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocsCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout's own root, which bind needs for its cast;
   * addView then attaches it if asked, and a true attachToParent requires a non-null parent.
   */
  @NonNull
  public static ItemDocsCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_docs_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocsCommentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each search sets id first, so a break carries the failing ID to the error path. For example,
    // if the first four searches succeed but ll_user_label is absent, id is R.id.ll_user_label and
    // the exception names it; no instance is built.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.etv_comment;
      EmojiTextView etvComment = ViewBindings.findChildViewById(rootView, id);
      if (etvComment == null) {
        break missingId;
      }

      id = R.id.iv_like_status;
      ImageView ivLikeStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLikeStatus == null) {
        break missingId;
      }

      id = R.id.ll_all_comment;
      LinearLayout llAllComment = ViewBindings.findChildViewById(rootView, id);
      if (llAllComment == null) {
        break missingId;
      }

      // No search or id change here: findChildViewById looks only beneath the root, and a cast
      // cannot return null.
      LinearLayout llDocsComment = (LinearLayout) rootView;

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
        break missingId;
      }

      id = R.id.ngiv_docs_comment;
      NineGridImageView ngivDocsComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivDocsComment == null) {
        break missingId;
      }

      id = R.id.tv_all_comment_num;
      TextView tvAllCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The generic lookup is assigned to ExpandLayout, so a wrong view type here fails as
      // ClassCastException, not as a missing ID.
      id = R.id.tv_reply;
      ExpandLayout tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // llDocsComment, the already cast root, is passed for rootView instead of a second cast;
      // both arguments are one object.
      return new ItemDocsCommentBinding(llDocsComment, civUserHeader, etvComment, ivLikeStatus,
          llAllComment, llDocsComment, llUserLabel, ngivDocsComment, tvAllCommentNum, tvCommentNum,
          tvLikeNum, tvReply, tvTime, tvUserLabel, tvUserName);
    }
    // Converts the failing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
