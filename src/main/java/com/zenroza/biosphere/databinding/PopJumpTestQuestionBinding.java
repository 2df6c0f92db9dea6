/*
 * Binds the pop_jump_test_question layout, holding its page input, back icon, count and title
 * texts and confirm button as final fields. inflate builds the view tree and hands its root to
 * bind. bind looks up the five children in a fixed order and throws on the first one it cannot
 * find. Only when every lookup succeeds does it call the private constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.REditText;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class PopJumpTestQuestionBinding implements ViewBinding {
  /**
   * getRoot returns this. bind casts the view it receives to RLinearLayout, so a root of any other
   * class throws a ClassCastException.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final REditText etPage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final RTextView tvSure;

  @NonNull
  public final TextView tvTitle;

  private PopJumpTestQuestionBinding(@NonNull RLinearLayout rootView, @NonNull REditText etPage,
      @NonNull ImageView ivBack, @NonNull TextView tvCount, @NonNull RTextView tvSure,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etPage = etPage;
    this.ivBack = ivBack;
    this.tvCount = tvCount;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopJumpTestQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopJumpTestQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching manually keeps root pointing at the inflated layout root instead
    // of the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.pop_jump_test_question, parent, false);
    // If this is true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopJumpTestQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if et_page, iv_back and tv_count resolve but tv_sure does not, id holds
    // R.id.tv_sure when the block is left, and that name goes into the exception.
    missingId: {
      id = R.id.et_page;
      REditText etPage = ViewBindings.findChildViewById(rootView, id);
      if (etPage == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      RTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views, so none of the @NonNull fields is
      // null.
      return new PopJumpTestQuestionBinding((RLinearLayout) rootView, etPage, ivBack, tvCount,
          tvSure, tvTitle);
    }
    // Converts the int id into its readable resource name, so the error names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
