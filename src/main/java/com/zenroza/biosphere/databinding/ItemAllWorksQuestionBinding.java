/*
 * Binds the item_all_works_question layout to typed view fields. The inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on a root that is already
 * inflated. It resolves seven children by id one after another, throws NullPointerException naming
 * the first id it cannot find, and otherwise hands every view to the private constructor. llItem
 * is the root itself rather than a looked-up child.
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

import com.ruffian.library.widget.RImageView;
import com.zenroza.biosphere.R;

public final class ItemAllWorksQuestionBinding implements ViewBinding {
  /**
   * Private, so callers reach it only via getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivWorksQuestionChoose;

  @NonNull
  public final RImageView ivWorksQuestionImage;

  /**
   * Same object as rootView, because bind casts the root into this field.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvQuestionCollectNum;

  @NonNull
  public final TextView tvQuestionCommentNum;

  @NonNull
  public final EmojiTextView tvWorksQuestionContent;

  @NonNull
  public final EmojiTextView tvWorksQuestionTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every view passed
   * here.
   */
  private ItemAllWorksQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWorksQuestionChoose, @NonNull RImageView ivWorksQuestionImage,
      @NonNull LinearLayout llItem, @NonNull TextView tvAnswerNum,
      @NonNull TextView tvQuestionCollectNum, @NonNull TextView tvQuestionCommentNum,
      @NonNull EmojiTextView tvWorksQuestionContent, @NonNull EmojiTextView tvWorksQuestionTitle) {
    this.rootView = rootView;
    this.ivWorksQuestionChoose = ivWorksQuestionChoose;
    this.ivWorksQuestionImage = ivWorksQuestionImage;
    this.llItem = llItem;
    this.tvAnswerNum = tvAnswerNum;
    this.tvQuestionCollectNum = tvQuestionCollectNum;
    this.tvQuestionCommentNum = tvQuestionCommentNum;
    this.tvWorksQuestionContent = tvWorksQuestionContent;
    this.tvWorksQuestionTitle = tvWorksQuestionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWorksQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWorksQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the item root. Passing parent still lets
    // it derive layout params. Attaching is done below only when asked, and a true attachToParent
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_all_works_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWorksQuestionBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Every null check breaks to the throw after the block, so the return runs only if all seven
    // lookups succeed.
    missingId: {
      id = R.id.iv_works_question_choose;
      ImageView ivWorksQuestionChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksQuestionChoose == null) {
        break missingId;
      }

      id = R.id.iv_works_question_image;
      RImageView ivWorksQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksQuestionImage == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after the two image views were found. A root
      // that is not a LinearLayout fails with ClassCastException rather than the missing-view
      // error.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_question_collect_num;
      TextView tvQuestionCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_question_comment_num;
      TextView tvQuestionCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_works_question_content;
      // The EmojiTextView type is enforced by this assignment: a view of another type under this
      // id throws ClassCastException here.
      EmojiTextView tvWorksQuestionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksQuestionContent == null) {
        break missingId;
      }

      id = R.id.tv_works_question_title;
      EmojiTextView tvWorksQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksQuestionTitle == null) {
        break missingId;
      }

      return new ItemAllWorksQuestionBinding((LinearLayout) rootView, ivWorksQuestionChoose,
          ivWorksQuestionImage, llItem, tvAnswerNum, tvQuestionCollectNum, tvQuestionCommentNum,
          tvWorksQuestionContent, tvWorksQuestionTitle);
    }
    // Reached only by a break, with id left at the failed lookup. For example, if tv_answer_num is
    // absent, the message ends with R.id.tv_answer_num's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
