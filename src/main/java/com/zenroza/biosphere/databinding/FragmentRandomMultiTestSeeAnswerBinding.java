/*
 * Wraps one inflated answer-review layout whose root is a RelativeLayout and exposes ten child
 * views, including a ViewPager2 and an image RecyclerView, as public final fields. Either inflate
 * method funnels into bind, which finds each required view by ID in a fixed order and constructs
 * the object only when none is missing. Otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class FragmentRandomMultiTestSeeAnswerBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a RelativeLayout rather than a plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvReplyContainer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Private so that bind is the only source of instances; every argument has already been checked
   * for null there.
   */
  private FragmentRandomMultiTestSeeAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomContainer,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCollect, @NonNull TextView tvCorrect,
      @NonNull TextView tvIndex, @NonNull TextView tvProblem, @NonNull TextView tvReplyContainer,
      @NonNull TextView tvShare, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottomContainer = llBottomContainer;
    this.rvImage = rvImage;
    this.tvCollect = tvCollect;
    this.tvCorrect = tvCorrect;
    this.tvIndex = tvIndex;
    this.tvProblem = tvProblem;
    this.tvReplyContainer = tvReplyContainer;
    this.tvShare = tvShare;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRandomMultiTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view comes back detached, with layout params taken only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomMultiTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; a non-null parent only supplies layout params.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_random_multi_test_see_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRandomMultiTestSeeAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves it holding the first ID not found. Example:
    // if ll_bottom is present but ll_bottom_container is absent, the second check breaks and the
    // remaining eight views are never searched.
    missingId: {
      id = R.id.ll_bottom;
      // The result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException rather than the missing-ID exception.
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tv_reply_container;
      TextView tvReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The root is cast only here, after all ten lookups, so a non-RelativeLayout root throws
      // ClassCastException only when every child was found.
      return new FragmentRandomMultiTestSeeAnswerBinding((RelativeLayout) rootView, llBottom,
          llBottomContainer, rvImage, tvCollect, tvCorrect, tvIndex, tvProblem, tvReplyContainer,
          tvShare, viewpager2);
    }
    // getResourceName gives the package:type/entry form, e.g. ending in id/tv_share, so the
    // exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
