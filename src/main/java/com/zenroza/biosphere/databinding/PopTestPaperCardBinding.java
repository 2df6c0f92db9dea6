/*
 * Wraps one inflated layout rooted at a LinearLayout and keeps typed references to four of its
 * children: the ImageView ivBack, the LinearLayouts llBottomContainer and llSubmit, and a
 * PagerGridViewPager2. Callers reach an instance through inflate, which builds and optionally
 * attaches the view tree before calling bind, or through bind directly on an existing tree. bind
 * checks the children in declaration order and returns an instance only when all four are present.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.pagergridview.PagerGridViewPager2;

public final class PopTestPaperCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final PagerGridViewPager2 pagerGridPager2;

  private PopTestPaperCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llSubmit,
      @NonNull PagerGridViewPager2 pagerGridPager2) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottomContainer = llBottomContainer;
    this.llSubmit = llSubmit;
    this.pagerGridPager2 = pagerGridPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTestPaperCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTestPaperCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params from that parent while
    // attaching stays manual. Because of this, parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.pop_test_paper_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTestPaperCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = rootView.findViewById(id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = rootView.findViewById(id);
      if (llSubmit == null) {
        break missingId;
      }

      // pagerGridPager2 is searched last, so a tree missing both iv_back and this view reports
      // only iv_back in the exception.
      id = R.id.pagerGridPager2;
      PagerGridViewPager2 pagerGridPager2 = rootView.findViewById(id);
      if (pagerGridPager2 == null) {
        break missingId;
      }

      return new PopTestPaperCardBinding((LinearLayout) rootView, ivBack, llBottomContainer,
          llSubmit, pagerGridPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
