/*
 * Gives typed access to the views of the item_note_comment layout: the user header image, the
 * comment text, like and comment counters, a nine-grid image view, an ExpandLayout and the
 * surrounding layouts. inflate inflates the layout, attaches it to the parent only on request, and
 * passes the root to bind. bind finds twelve children by id in a fixed order and reuses the root
 * itself as llNoteComment, so the binding carries thirteen view references plus the root. If any
 * looked-up child is missing, no binding is returned and a NullPointerException names the first
 * missing id.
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

public final class ItemNoteCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final EmojiTextView etvComment;

  @NonNull
  public final ImageView ivLikeStatus;

  @NonNull
  public final LinearLayout llAllComment;

  /**
   * Not a child view: bind fills this with the root, so it always refers to the same object as
   * getRoot.
   */
  @NonNull
  public final LinearLayout llNoteComment;

  @NonNull
  public final NineGridImageView ngivNoteComment;

  @NonNull
  public final TextView tvAllCommentNum;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  /**
   * Typed ExpandLayout rather than a text view despite its name, because bind reads it as whatever
   * the layout declares under tv_reply.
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
   * Private, so every instance comes from bind with all fourteen references already checked or
   * derived from the root.
   */
  private ItemNoteCommentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull EmojiTextView etvComment,
      @NonNull ImageView ivLikeStatus, @NonNull LinearLayout llAllComment,
      @NonNull LinearLayout llNoteComment, @NonNull NineGridImageView ngivNoteComment,
      @NonNull TextView tvAllCommentNum, @NonNull TextView tvCommentNum,
      @NonNull TextView tvLikeNum, @NonNull ExpandLayout tvReply, @NonNull TextView tvTime,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.etvComment = etvComment;
    this.ivLikeStatus = ivLikeStatus;
    this.llAllComment = llAllComment;
    this.llNoteComment = llNoteComment;
    this.ngivNoteComment = ngivNoteComment;
    this.tvAllCommentNum = tvAllCommentNum;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
    this.tvReply = tvReply;
    this.tvTime = tvTime;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching happens through the explicit
    // addView, and the root is then bound whether or not it was attached.
    View root = inflater.inflate(R.layout.item_note_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break the handler reads the id of the
      // view that failed; for example, if civ_user_header, etv_comment and iv_like_status are
      // found but ll_all_comment is not, the message names ll_all_comment.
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

      // The root is taken as llNoteComment without a lookup or null check, so this step never
      // leaves the block; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llNoteComment = (LinearLayout) rootView;

      id = R.id.ngiv_note_comment;
      NineGridImageView ngivNoteComment = ViewBindings.findChildViewById(rootView, id);
      if (ngivNoteComment == null) {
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

      // Reached only after all twelve lookups succeeded; the root is cast again for the rootView
      // field, and llNoteComment is passed as the same object.
      return new ItemNoteCommentBinding((LinearLayout) rootView, civUserHeader, etvComment,
          ivLikeStatus, llAllComment, llNoteComment, ngivNoteComment, tvAllCommentNum, tvCommentNum,
          tvLikeNum, tvReply, tvTime, tvUserLabel, tvUserName);
    }
    // getResourceName turns the stored numeric id into its package:type/entry name, so the message
    // identifies the layout entry; later children in lookup order are not checked once one is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
