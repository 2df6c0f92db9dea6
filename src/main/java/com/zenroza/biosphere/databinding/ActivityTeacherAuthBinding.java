/*
 * Holds typed references to the views of the activity_teacher_auth layout: two EditTexts, four
 * LinearLayouts (one of them the root), a LoadingLayout, a RecyclerView, a title bar wrapped in
 * CommonTitleBarBinding, and seven TextViews. inflate builds the layout and passes it to bind,
 * which resolves fifteen views by id in field order, takes the root itself as llytParent, and
 * throws a NullPointerException naming the first id it cannot find. Instances come only through
 * bind, since the constructor is private.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityTeacherAuthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtId;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final LinearLayout llCourseIssue;

  @NonNull
  public final LinearLayout llJobCate;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llSuccess;

  /**
   * Not found by id: bind stores the root view itself here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final RecyclerView rlvImage;

  /**
   * Nested binding for the included title bar; its inner views are reached through this object,
   * not through fields of this class.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCourseIssue;

  @NonNull
  public final TextView tvCourseIssueAgree;

  @NonNull
  public final TextView tvIdCards;

  @NonNull
  public final TextView tvJobCate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvSubmit;

  private ActivityTeacherAuthBinding(@NonNull LinearLayout rootView, @NonNull EditText edtId,
      @NonNull EditText edtName, @NonNull LinearLayout llCourseIssue,
      @NonNull LinearLayout llJobCate, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llSuccess, @NonNull LinearLayout llytParent,
      @NonNull RecyclerView rlvImage, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvCourseIssue, @NonNull TextView tvCourseIssueAgree,
      @NonNull TextView tvIdCards, @NonNull TextView tvJobCate, @NonNull TextView tvName,
      @NonNull TextView tvReason, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtId = edtId;
    this.edtName = edtName;
    this.llCourseIssue = llCourseIssue;
    this.llJobCate = llJobCate;
    this.llLoading = llLoading;
    this.llSuccess = llSuccess;
    this.llytParent = llytParent;
    this.rlvImage = rlvImage;
    this.titleBar = titleBar;
    this.tvCourseIssue = tvCourseIssue;
    this.tvCourseIssueAgree = tvCourseIssueAgree;
    this.tvIdCards = tvIdCards;
    this.tvJobCate = tvJobCate;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only shapes the layout params of root at this point; root joins parent
    // below only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_teacher_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherAuthBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // Fifteen lookups run in the order written and stop at the first null; e.g. if edt_id and
      // edt_name resolve but ll_course_issue does not, the block exits with id equal to
      // R.id.ll_course_issue and no later view is searched for.
      id = R.id.edt_id;
      EditText edtId = ViewBindings.findChildViewById(rootView, id);
      if (edtId == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.ll_course_issue;
      LinearLayout llCourseIssue = ViewBindings.findChildViewById(rootView, id);
      if (llCourseIssue == null) {
        break missingId;
      }

      id = R.id.ll_job_cate;
      LinearLayout llJobCate = ViewBindings.findChildViewById(rootView, id);
      if (llJobCate == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_success;
      LinearLayout llSuccess = ViewBindings.findChildViewById(rootView, id);
      if (llSuccess == null) {
        break missingId;
      }

      // The root is taken as llytParent without a lookup; if it is not a LinearLayout this cast
      // throws ClassCastException before rlv_image is looked up.
      LinearLayout llytParent = (LinearLayout) rootView;

      id = R.id.rlv_image;
      RecyclerView rlvImage = ViewBindings.findChildViewById(rootView, id);
      if (rlvImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The included title bar is bound immediately after it is found; an exception from that
      // nested bind propagates before tv_course_issue is checked.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_course_issue;
      TextView tvCourseIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIssue == null) {
        break missingId;
      }

      id = R.id.tv_course_issue_agree;
      TextView tvCourseIssueAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseIssueAgree == null) {
        break missingId;
      }

      id = R.id.tv_id_cards;
      TextView tvIdCards = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCards == null) {
        break missingId;
      }

      id = R.id.tv_job_cate;
      TextView tvJobCate = ViewBindings.findChildViewById(rootView, id);
      if (tvJobCate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Every required view resolved, so the method returns from inside the block and never
      // reaches the throw below.
      return new ActivityTeacherAuthBinding((LinearLayout) rootView, edtId, edtName, llCourseIssue,
          llJobCate, llLoading, llSuccess, llytParent, rlvImage, binding_titleBar, tvCourseIssue,
          tvCourseIssueAgree, tvIdCards, tvJobCate, tvName, tvReason, tvSubmit);
    }
    // Runs only after a break; getResourceName turns the numeric id into its resource name so the
    // NullPointerException message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
