/*
 * Maps the activity_test_list layout onto typed fields, including a LoadingLayout, a
 * SmartRefreshLayout and a RecyclerView. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up seven descendants by id in a fixed order, takes the root itself as
 * llParent, and builds the binding only after every lookup succeeds. The first id found missing is
 * reported by name through a NullPointerException.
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
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityTestListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeeAnswer;

  @NonNull
  public final LinearLayout llChangeSeeAnswer;

  /**
   * This is the root view itself, assigned in bind by cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityTestListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivSeeAnswer, @NonNull LinearLayout llChangeSeeAnswer,
      @NonNull LinearLayout llParent, @NonNull LoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivSeeAnswer = ivSeeAnswer;
    this.llChangeSeeAnswer = llChangeSeeAnswer;
    this.llParent = llParent;
    this.loadingLayout = loadingLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the caller must add getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the new root for bind rather than parent.
    // Attaching, if requested, is done once by addView.
    View root = inflater.inflate(R.layout.activity_test_list, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its resource name.
    int id;
    // id holds the last id looked up, so a break reports that view. With iv_back found and
    // iv_see_answer missing, the message names iv_see_answer.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_see_answer;
      ImageView ivSeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeAnswer == null) {
        break missingId;
      }

      id = R.id.ll_change_see_answer;
      LinearLayout llChangeSeeAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llChangeSeeAnswer == null) {
        break missingId;
      }

      // Leaves id unchanged. If the layout's root is not a LinearLayout, this line fails with
      // ClassCastException rather than with the missing-view report.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityTestListBinding((LinearLayout) rootView, ivBack, ivSeeAnswer,
          llChangeSeeAnswer, llParent, loadingLayout, recyclerview, refreshLayout, tvTitle);
    }
    // Reached only by a break, so id names the first view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
