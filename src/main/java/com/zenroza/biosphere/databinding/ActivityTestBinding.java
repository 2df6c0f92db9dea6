/*
 * Collects typed references to the views of the activity_test layout, including a nested
 * CommonTitleBarBinding. bind looks up eight descendants by id in a fixed order, wraps the one
 * with id title_bar through CommonTitleBarBinding.bind, and takes the root itself as llytParent.
 * It constructs the instance only after all of these succeed. The inflate overloads inflate the
 * layout and pass its root to bind, so both paths run the same checks.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LinearLayout llytOne;

  /**
   * This is the same object as the root view; bind takes it from the root by cast rather than by
   * lookup.
   */
  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final LinearLayout llytTwo;

  /**
   * This is a binding that wraps the view found under title_bar, not the view itself, so that
   * view's children are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBeginAnswer;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityTestBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LinearLayout llytOne, @NonNull LinearLayout llytParent,
      @NonNull LinearLayout llytTwo, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvBeginAnswer, @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llytOne = llytOne;
    this.llytParent = llytParent;
    this.llytTwo = llytTwo;
    this.titleBar = titleBar;
    this.tvBeginAnswer = tvBeginAnswer;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the new root rather than parent. Attaching,
    // when asked for, is done by the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id tracks the last lookup, so after a break the message names that view. With iv_one and
    // iv_two found but llyt_one absent, the message names llyt_one.
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.llyt_one;
      LinearLayout llytOne = ViewBindings.findChildViewById(rootView, id);
      if (llytOne == null) {
        break missingId;
      }

      // There is no lookup here and no change to id, because the root is cast directly. A root
      // that is not a LinearLayout therefore throws ClassCastException at this point, before the
      // later views are searched.
      LinearLayout llytParent = (LinearLayout) rootView;

      id = R.id.llyt_two;
      LinearLayout llytTwo = ViewBindings.findChildViewById(rootView, id);
      if (llytTwo == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Typed as plain View because only the binding built from it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Anything CommonTitleBarBinding.bind throws leaves this method directly, instead of going
      // through the missing-view report below.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_begin_answer;
      TextView tvBeginAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvBeginAnswer == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      return new ActivityTestBinding((LinearLayout) rootView, ivOne, ivTwo, llytOne, llytParent,
          llytTwo, binding_titleBar, tvBeginAnswer, tvOne, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
