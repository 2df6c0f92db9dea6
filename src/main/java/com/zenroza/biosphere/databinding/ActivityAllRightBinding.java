/*
 * Binds the all-right layout to typed fields: its root LinearLayout, an image, a loading layout, a
 * grade RecyclerView, a nested title-bar binding, three TextViews and three BLTextViews. inflate
 * builds the tree and passes it to bind. bind resolves the ten children in a fixed order and stops
 * at the first missing one, so a returned binding has every field non-null.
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

import com.noober.background.view.BLTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityAllRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvGrade;

  /**
   * Wraps the included title-bar layout rather than a single view, so its own children are reached
   * through this field.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final BLTextView tvCheckError;

  @NonNull
  public final BLTextView tvContinue;

  @NonNull
  public final TextView tvCore;

  @NonNull
  public final TextView tvSeeRule;

  @NonNull
  public final BLTextView tvShare;

  private ActivityAllRightBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTop,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rvGrade,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvAnswerNum,
      @NonNull BLTextView tvCheckError, @NonNull BLTextView tvContinue, @NonNull TextView tvCore,
      @NonNull TextView tvSeeRule, @NonNull BLTextView tvShare) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.llLoading = llLoading;
    this.rvGrade = rvGrade;
    this.titleBar = titleBar;
    this.tvAnswerNum = tvAnswerNum;
    this.tvCheckError = tvCheckError;
    this.tvContinue = tvContinue;
    this.tvCore = tvCore;
    this.tvSeeRule = tvSeeRule;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to resolve against, and the
    // root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below lets the parent shape the layout parameters
    // while attachment stays optional. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_all_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRightBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so on any break the code after the block knows which
    // view was missing.
    missingId: {
      id = R.id.iv_top;
      ImageView ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      RecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // The included title bar is found as a plain View and then handed to
      // CommonTitleBarBinding.bind, which wraps that subtree.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_check_error;
      BLTextView tvCheckError = rootView.findViewById(id);
      if (tvCheckError == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      BLTextView tvContinue = rootView.findViewById(id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_core;
      TextView tvCore = rootView.findViewById(id);
      if (tvCore == null) {
        break missingId;
      }

      id = R.id.tv_see_rule;
      TextView tvSeeRule = rootView.findViewById(id);
      if (tvSeeRule == null) {
        break missingId;
      }

      id = R.id.tv_share;
      BLTextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type would raise
      // ClassCastException here.
      return new ActivityAllRightBinding((LinearLayout) rootView, ivTop, llLoading, rvGrade,
          binding_titleBar, tvAnswerNum, tvCheckError, tvContinue, tvCore, tvSeeRule, tvShare);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
