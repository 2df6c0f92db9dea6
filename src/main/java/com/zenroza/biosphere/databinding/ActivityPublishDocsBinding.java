/*
 * Gives typed, non-null access to the views of the R.layout.activity_publish_docs layout, whose
 * root must be a LinearLayout. Callers either inflate the layout through one of the two inflate
 * methods or hand an already-inflated root to bind. Every path ends in bind, which resolves each
 * child view by its ID and only then calls the private constructor. The object keeps no state
 * beyond the final view references, so it stays usable for as long as the inflated hierarchy does.
 * A layout that lacks any required ID makes bind throw instead of returning a partly filled
 * binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

/**
 * Instances are created only through bind, so every public field is non-null once a caller holds
 * an instance, and none is ever reassigned.
 */
public final class ActivityPublishDocsBinding implements ViewBinding {
  /**
   * Same object as llParent, because bind passes the cast root for both, so getRoot() and llParent
   * return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final FixedCursorEditText edtPrice;

  @NonNull
  public final EmojiEditText edtRemark;

  @NonNull
  public final FixedCursorEditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivExpandCollapse;

  @NonNull
  public final LinearLayout llAdd;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llCate;

  @NonNull
  public final LinearLayout llDocsFile;

  @NonNull
  public final LinearLayout llDocsIssue;

  @NonNull
  public final LinearLayout llExpandCollapse;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final RecyclerView rvFileList;

  @NonNull
  public final ScrollView scrollview;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvChooseCate;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvDocsIssue;

  @NonNull
  public final TextView tvDocsIssueAgree;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final RTextView tvPublishDocs;

  @NonNull
  public final TextView tvRemarkNum;

  /**
   * Private so that the only way in is bind, which calls it after every lookup has succeeded; the
   * arguments are stored without any checks.
   */
  private ActivityPublishDocsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull FixedCursorEditText edtPrice,
      @NonNull EmojiEditText edtRemark, @NonNull FixedCursorEditText edtTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivExpandCollapse, @NonNull LinearLayout llAdd,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llCate,
      @NonNull LinearLayout llDocsFile, @NonNull LinearLayout llDocsIssue,
      @NonNull LinearLayout llExpandCollapse, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView rvAddImage, @NonNull RecyclerView rvFileList,
      @NonNull ScrollView scrollview, @NonNull TextView tvAddFile, @NonNull TextView tvChooseCate,
      @NonNull TextView tvChooseFile, @NonNull TextView tvDocsIssue,
      @NonNull TextView tvDocsIssueAgree, @NonNull TextView tvMore, @NonNull TextView tvOne,
      @NonNull RTextView tvPublishDocs, @NonNull TextView tvRemarkNum) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtPrice = edtPrice;
    this.edtRemark = edtRemark;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.ivExpandCollapse = ivExpandCollapse;
    this.llAdd = llAdd;
    this.llBottomContainer = llBottomContainer;
    this.llCate = llCate;
    this.llDocsFile = llDocsFile;
    this.llDocsIssue = llDocsIssue;
    this.llExpandCollapse = llExpandCollapse;
    this.llParent = llParent;
    this.llPrice = llPrice;
    this.llTitle = llTitle;
    this.rvAddImage = rvAddImage;
    this.rvFileList = rvFileList;
    this.scrollview = scrollview;
    this.tvAddFile = tvAddFile;
    this.tvChooseCate = tvChooseCate;
    this.tvChooseFile = tvChooseFile;
    this.tvDocsIssue = tvDocsIssue;
    this.tvDocsIssueAgree = tvDocsIssueAgree;
    this.tvMore = tvMore;
    this.tvOne = tvOne;
    this.tvPublishDocs = tvPublishDocs;
    this.tvRemarkNum = tvRemarkNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, the same instance as llParent.
    return rootView;
  }

  @NonNull
  public static ActivityPublishDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no LayoutParams from a container and is not
    // attached; the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater would otherwise
    // return the parent rather than the layout's own root, and bind needs that root. A given
    // parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_publish_docs, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublishDocsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's ID.
    int id;
    // Leaving this labelled block through break skips the return and falls through to the
    // exception below, so reaching the return means every lookup succeeded. Lookups run in field
    // order and stop at the first missing ID, so only that one is reported.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edt_price;
      // If the view under edt_price is found but is not a FixedCursorEditText, the assignment
      // fails with ClassCastException rather than the missing-view exception; the same holds for
      // each typed lookup here.
      FixedCursorEditText edtPrice = ViewBindings.findChildViewById(rootView, id);
      if (edtPrice == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      EmojiEditText edtRemark = ViewBindings.findChildViewById(rootView, id);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.edt_title;
      FixedCursorEditText edtTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand_collapse;
      ImageView ivExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (ivExpandCollapse == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_cate;
      LinearLayout llCate = ViewBindings.findChildViewById(rootView, id);
      if (llCate == null) {
        break missingId;
      }

      id = R.id.ll_docs_file;
      LinearLayout llDocsFile = ViewBindings.findChildViewById(rootView, id);
      if (llDocsFile == null) {
        break missingId;
      }

      id = R.id.ll_docs_issue;
      LinearLayout llDocsIssue = ViewBindings.findChildViewById(rootView, id);
      if (llDocsIssue == null) {
        break missingId;
      }

      id = R.id.ll_expand_collapse;
      LinearLayout llExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (llExpandCollapse == null) {
        break missingId;
      }

      // The root is taken by cast rather than by ID lookup, so id is not changed here. A root that
      // is not a LinearLayout throws ClassCastException instead of the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.rv_file_list;
      RecyclerView rvFileList = ViewBindings.findChildViewById(rootView, id);
      if (rvFileList == null) {
        break missingId;
      }

      id = R.id.scrollview;
      ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      TextView tvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_choose_cate;
      TextView tvChooseCate = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCate == null) {
        break missingId;
      }

      id = R.id.tv_choose_file;
      TextView tvChooseFile = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tv_docs_issue;
      TextView tvDocsIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsIssue == null) {
        break missingId;
      }

      id = R.id.tv_docs_issue_agree;
      TextView tvDocsIssueAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsIssueAgree == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_publish_docs;
      RTextView tvPublishDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDocs == null) {
        break missingId;
      }

      id = R.id.tv_remark_num;
      TextView tvRemarkNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkNum == null) {
        break missingId;
      }

      // Reached only when all 26 ID lookups returned non-null. The root is passed twice, once as
      // rootView and once as llParent.
      return new ActivityPublishDocsBinding((LinearLayout) rootView, clInput, edtPrice, edtRemark,
          edtTitle, ivBack, ivExpandCollapse, llAdd, llBottomContainer, llCate, llDocsFile,
          llDocsIssue, llExpandCollapse, llParent, llPrice, llTitle, rvAddImage, rvFileList,
          scrollview, tvAddFile, tvChooseCate, tvChooseFile, tvDocsIssue, tvDocsIssueAgree, tvMore,
          tvOne, tvPublishDocs, tvRemarkNum);
    }
    // getResourceName turns the numeric ID into package:type/entry form. For example, if cl_input
    // is found but edt_price is absent, id still holds R.id.edt_price and the name ends in
    // id/edt_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown so that a layout lacking a required view fails at bind time rather than later, when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
