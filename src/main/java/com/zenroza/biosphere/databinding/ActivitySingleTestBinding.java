/*
 * Binds the activity_single_test layout: a LinearLayout root with two RecyclerViews, three
 * TextViews and an included title bar. The included title bar is exposed as its own
 * CommonTitleBarBinding rather than as a raw view. bind finds each child by id in order; for
 * title_bar it wraps the found view in that nested binding. Any child that cannot be found ends
 * bind with a NullPointerException naming the id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

/**
 * Instances are built only by bind, as the constructor is private.
 */
public final class ActivitySingleTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomRecyclerView clvImage;

  @NonNull
  public final RecyclerView rlvQuestion;

  /**
   * A nested binding, not a view, built by bind from the view found under title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  private ActivitySingleTestBinding(@NonNull LinearLayout rootView,
      @NonNull CustomRecyclerView clvImage, @NonNull RecyclerView rlvQuestion,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvNext, @NonNull TextView tvNo,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clvImage = clvImage;
    this.rlvQuestion = rlvQuestion;
    this.titleBar = titleBar;
    this.tvNext = tvNext;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySingleTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root, which bind needs; attaching to the parent is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_single_test, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySingleTestBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the exception can name it.
    int id;
    // id always holds the id currently being looked up, so the exception after the block names the
    // one that failed.
    missingId: {
      id = R.id.clv_image;
      CustomRecyclerView clvImage = ViewBindings.findChildViewById(rootView, id);
      if (clvImage == null) {
        break missingId;
      }

      id = R.id.rlv_question;
      RecyclerView rlvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rlvQuestion == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Fetched as a plain View because it is handed to the nested binding below rather than
      // stored directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after title_bar was found, so the nested bind never receives null.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six lookups; a root of another type
      // throws ClassCastException at this point.
      return new ActivitySingleTestBinding((LinearLayout) rootView, clvImage, rlvQuestion,
          binding_titleBar, tvNext, tvNo, tvTitle);
    }
    // Converts the numeric id left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
