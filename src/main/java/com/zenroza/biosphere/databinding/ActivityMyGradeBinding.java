/*
 * Holds typed references to the views of the activity_my_grade layout so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up thirteen child views by id in a fixed order, stops at the first one absent, and
 * otherwise hands them with the root to the private constructor. All fields are final, so a
 * binding stays tied to the tree it was built from.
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

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityMyGradeBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose top element is another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BLLinearLayout blList;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llytOne;

  @NonNull
  public final RelativeLayout llytTitle;

  /**
   * Must stay an ImageView in the layout; the lookup in bind assigns it to an ImageView field, and
   * any other view type throws ClassCastException.
   */
  @NonNull
  public final ImageView llytTop;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final CustomRecyclerView rvGrade;

  @NonNull
  public final TextView statusBarView;

  @NonNull
  public final TextView tvAnswerNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMyGradeBinding(@NonNull LinearLayout rootView, @NonNull BLLinearLayout blList,
      @NonNull ImageView ivBack, @NonNull LinearLayout llytOne, @NonNull RelativeLayout llytTitle,
      @NonNull ImageView llytTop, @NonNull LoadingLayout loadingLayout,
      @NonNull CustomRecyclerView rvGrade, @NonNull TextView statusBarView,
      @NonNull TextView tvAnswerNum, @NonNull TextView tvContent, @NonNull TextView tvRight,
      @NonNull TextView tvScore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blList = blList;
    this.ivBack = ivBack;
    this.llytOne = llytOne;
    this.llytTitle = llytTitle;
    this.llytTop = llytTop;
    this.loadingLayout = loadingLayout;
    this.rvGrade = rvGrade;
    this.statusBarView = statusBarView;
    this.tvAnswerNum = tvAnswerNum;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvScore = tvScore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller adds it, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so parent only supplies layout params and addView
   * does the attaching; with attachToParent true, parent must be non-null.
   */
  @NonNull
  public static ActivityMyGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyGradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bl_list;
      BLLinearLayout blList = rootView.findViewById(id);
      if (blList == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llyt_one;
      LinearLayout llytOne = rootView.findViewById(id);
      if (llytOne == null) {
        break missingId;
      }

      id = R.id.llyt_title;
      RelativeLayout llytTitle = rootView.findViewById(id);
      if (llytTitle == null) {
        break missingId;
      }

      id = R.id.llyt_top;
      ImageView llytTop = rootView.findViewById(id);
      if (llytTop == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.rv_grade;
      CustomRecyclerView rvGrade = rootView.findViewById(id);
      if (rvGrade == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      TextView statusBarView = rootView.findViewById(id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_answer_num;
      TextView tvAnswerNum = rootView.findViewById(id);
      if (tvAnswerNum == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = rootView.findViewById(id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the root is cast here, so a missing view
      // is reported before a wrong root type would be.
      return new ActivityMyGradeBinding((LinearLayout) rootView, blList, ivBack, llytOne, llytTitle,
          llytTop, loadingLayout, rvGrade, statusBarView, tvAnswerNum, tvContent, tvRight, tvScore,
          tvTitle);
    }
    // getResourceName returns the qualified package:type/entry name. If every view up to tv_right
    // is found but tv_score is not, id still holds R.id.tv_score and the message ends with
    // id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
