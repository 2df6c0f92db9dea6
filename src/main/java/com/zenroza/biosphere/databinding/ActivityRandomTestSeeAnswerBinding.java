/*
 * Wraps the activity_random_test_see_answer layout: inflate builds the view tree and hands its
 * root to bind, which looks up five child views by id and keeps them in final fields together with
 * the LinearLayout root. The lookups run in a fixed order and stop at the first absent view, which
 * is then reported in a NullPointerException. An instance is built only from a fully resolved set,
 * so every field is non-null once construction succeeds.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class ActivityRandomTestSeeAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it is given to LinearLayout, so a layout whose root
   * is another type throws ClassCastException before this field is set.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTestCard;

  @NonNull
  public final TextView tvOnlySeeWrong;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so bind is the only caller, and it calls this only after all five lookups have
   * returned non-null.
   */
  private ActivityRandomTestSeeAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivTestCard,
      @NonNull TextView tvOnlySeeWrong, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivTestCard = ivTestCard;
    this.tvOnlySeeWrong = tvOnlySeeWrong;
    this.tvTitle = tvTitle;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRandomTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRandomTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater would return the parent rather
    // than the new root if asked to attach. When a parent is given, it still supplies the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_random_test_see_answer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRandomTestSeeAnswerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_test_card;
      ImageView ivTestCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCard == null) {
        break missingId;
      }

      id = R.id.tv_only_see_wrong;
      TextView tvOnlySeeWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlySeeWrong == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityRandomTestSeeAnswerBinding((LinearLayout) rootView, ivBack, ivTestCard,
          tvOnlySeeWrong, tvTitle, viewpager2);
    }
    // id still holds the lookup that failed: if iv_back resolves but iv_test_card does not, the
    // message names iv_test_card's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
