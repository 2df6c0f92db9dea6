/*
 * Binds the activity_sequence_test layout: a LinearLayout root that is also llContainer, plus a
 * title text, three images, a RelativeLayout and a ViewPager2. bind looks up the six children in a
 * fixed order, reporting the first one it misses, and only then calls the private constructor.
 * Both inflate overloads end in bind, so every instance has all fields set.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class ActivitySequenceTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final ImageView ivRetry;

  /**
   * Same object as rootView, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private, so instances come only from bind with every view found.
   */
  private ActivitySequenceTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivJump,
      @NonNull ImageView ivRetry, @NonNull LinearLayout llContainer,
      @NonNull RelativeLayout rlBack, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivJump = ivJump;
    this.ivRetry = ivRetry;
    this.llContainer = llContainer;
    this.rlBack = rlBack;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySequenceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySequenceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the layout root. A parent only affects the
    // root's layout params.
    View root = inflater.inflate(R.layout.activity_sequence_test, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySequenceTestBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written just before its lookup, so a break leaves it on the missing view. For
    // example, with center_title, img_back and iv_jump present but iv_retry absent, the block
    // exits with id equal to R.id.iv_retry, and rl_back and viewpager2 are never searched.
    missingId: {
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.iv_retry;
      ImageView ivRetry = ViewBindings.findChildViewById(rootView, id);
      if (ivRetry == null) {
        break missingId;
      }

      // Placed after the first four lookups, so a missing one of those throws NullPointerException
      // before this cast can raise ClassCastException for a non-LinearLayout root.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivitySequenceTestBinding((LinearLayout) rootView, centerTitle, imgBack, ivJump,
          ivRetry, llContainer, rlBack, viewpager2);
    }
    // Converts the failing id to its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
