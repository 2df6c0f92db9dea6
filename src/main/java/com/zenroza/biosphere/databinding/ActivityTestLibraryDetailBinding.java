/*
 * Exposes fourteen views of the activity_test_library_detail layout as typed fields. Several are
 * RLinearLayout and RTextView widgets, and one is a plain View. Both inflate overloads inflate the
 * layout and hand its root to bind. bind looks up each view by id in the order the fields are
 * declared and constructs the binding only after all fourteen are found. The first missing id ends
 * the search and is thrown as a NullPointerException carrying its resource name.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ActivityTestLibraryDetailBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot typed as LinearLayout after the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RLinearLayout llGroup;

  @NonNull
  public final RLinearLayout llRandom;

  @NonNull
  public final RLinearLayout llSequence;

  @NonNull
  public final RTextView rtvToRandomTest;

  @NonNull
  public final RTextView rtvToSequenceTest;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRandomProgress;

  @NonNull
  public final TextView tvReelSum;

  @NonNull
  public final TextView tvUserNum;

  /**
   * Typed only as View, so a view of any class with id view_top_bg satisfies the lookup.
   */
  @NonNull
  public final View viewTopBg;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * checked against null.
   */
  private ActivityTestLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RLinearLayout llGroup, @NonNull RLinearLayout llRandom,
      @NonNull RLinearLayout llSequence, @NonNull RTextView rtvToRandomTest,
      @NonNull RTextView rtvToSequenceTest, @NonNull LinearLayout topContainer,
      @NonNull TextView tvCateName, @NonNull TextView tvNum, @NonNull TextView tvProgress,
      @NonNull TextView tvRandomProgress, @NonNull TextView tvReelSum, @NonNull TextView tvUserNum,
      @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llGroup = llGroup;
    this.llRandom = llRandom;
    this.llSequence = llSequence;
    this.rtvToRandomTest = rtvToRandomTest;
    this.rtvToSequenceTest = rtvToSequenceTest;
    this.topContainer = topContainer;
    this.tvCateName = tvCateName;
    this.tvNum = tvNum;
    this.tvProgress = tvProgress;
    this.tvRandomProgress = tvRandomProgress;
    this.tvReelSum = tvReelSum;
    this.tvUserNum = tvUserNum;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false in every case, because inflate with true returns parent and bind needs
    // the new root. parent, if given, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_test_library_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestLibraryDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id is updated before each lookup and left as it is on a break, so the thrown message names
    // the exact view that is missing. For example, with iv_back, ll_group and ll_random found but
    // ll_sequence absent, the message carries the name of ll_sequence.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_group;
      // The RLinearLayout type is inferred for the lookup. A view with this id but of another
      // class therefore throws ClassCastException at this line, instead of being reported as
      // missing.
      RLinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_random;
      RLinearLayout llRandom = ViewBindings.findChildViewById(rootView, id);
      if (llRandom == null) {
        break missingId;
      }

      id = R.id.ll_sequence;
      RLinearLayout llSequence = ViewBindings.findChildViewById(rootView, id);
      if (llSequence == null) {
        break missingId;
      }

      id = R.id.rtv_to_random_test;
      RTextView rtvToRandomTest = ViewBindings.findChildViewById(rootView, id);
      if (rtvToRandomTest == null) {
        break missingId;
      }

      id = R.id.rtv_to_sequence_test;
      RTextView rtvToSequenceTest = ViewBindings.findChildViewById(rootView, id);
      if (rtvToSequenceTest == null) {
        break missingId;
      }

      id = R.id.top_container;
      LinearLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_random_progress;
      TextView tvRandomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvRandomProgress == null) {
        break missingId;
      }

      id = R.id.tv_reel_sum;
      TextView tvReelSum = ViewBindings.findChildViewById(rootView, id);
      if (tvReelSum == null) {
        break missingId;
      }

      id = R.id.tv_user_num;
      TextView tvUserNum = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNum == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityTestLibraryDetailBinding((LinearLayout) rootView, ivBack, llGroup,
          llRandom, llSequence, rtvToRandomTest, rtvToSequenceTest, topContainer, tvCateName, tvNum,
          tvProgress, tvRandomProgress, tvReelSum, tvUserNum, viewTopBg);
    }
    // Reached only by a break, so id is always one of the ids above whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
