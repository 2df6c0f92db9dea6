/*
 * Binds the answer comment detail layout. Inflation or an existing view tree leads into bind,
 * which finds eleven child views by id and stores them as final public fields beside the
 * LinearLayout root. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor. As a result, every instance has passed the same lookups, and bind either
 * returns an object with all views set or throws.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaeger.ninegridimageview.NineGridImageView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class LayoutDialogAnswerCommentDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the root
   * to that class before building the object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and assigned once in the constructor. Since bind throws before
   * construction if any lookup fails, readers can use these fields without null checks.
   */
  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivCollectionChoose;

  @NonNull
  public final NineGridImageView ngivNoteComment;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after all eleven
   * lookups returned a view.
   */
  private LayoutDialogAnswerCommentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull CircleImageView civUserHeader,
      @NonNull ImageView imgBack, @NonNull ImageView ivCollectionChoose,
      @NonNull NineGridImageView ngivNoteComment, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCommentNum, @NonNull TextView tvLikeNum, @NonNull TextView tvReply,
      @NonNull TextView tvTime, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.civUserHeader = civUserHeader;
    this.imgBack = imgBack;
    this.ivCollectionChoose = ivCollectionChoose;
    this.ngivNoteComment = ngivNoteComment;
    this.recyclerview = recyclerview;
    this.tvCommentNum = tvCommentNum;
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
  public static LayoutDialogAnswerCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root's XML layout params are therefore not resolved against any
    // container, and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogAnswerCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create LayoutParams of the parent's type.
    // attachToRoot stays false so that attaching is done by the explicit step below.
    View root = inflater.inflate(R.layout.layout_dialog_answer_comment_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same id checks run on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static LayoutDialogAnswerCommentDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks past the return to the code after the block, where id
    // still holds the id that was not found.
    missingId: {
      id = R.id.center_title;
      // findViewById searches the root and all its descendants, so the view may sit at any depth.
      // If the view under this id is of another class, the cast throws ClassCastException.
      TextView centerTitle = (TextView) rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.civ_user_header;
      CircleImageView civUserHeader = (CircleImageView) rootView.findViewById(id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = (ImageView) rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_collection_choose;
      ImageView ivCollectionChoose = (ImageView) rootView.findViewById(id);
      if (ivCollectionChoose == null) {
        break missingId;
      }

      id = R.id.ngiv_note_comment;
      NineGridImageView ngivNoteComment = (NineGridImageView) rootView.findViewById(id);
      if (ngivNoteComment == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = (RecyclerView) rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = (TextView) rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = (TextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = (TextView) rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. The cast requires the layout's root to be a
      // LinearLayout.
      return new LayoutDialogAnswerCommentDetailBinding((LinearLayout) rootView, centerTitle,
          civUserHeader, imgBack, ivCollectionChoose, ngivNoteComment, recyclerview, tvCommentNum,
          tvLikeNum, tvReply, tvTime, tvUserName);
    }
    // Example: if tv_reply is absent, the eight lookups before it pass and id equals R.id.tv_reply
    // at the break. getResourceName then turns that id into its full package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
