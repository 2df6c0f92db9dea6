/*
 * Binds the views of the activity_publish_question layout to typed final fields so callers can
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * its root to bind. bind looks up each required child by id in a fixed order and calls the private
 * constructor only once every lookup has succeeded. If any child is absent, no binding is made and
 * bind throws a NullPointerException naming the first missing id. The root must be a LinearLayout,
 * and the rootView and rlytParent fields hold that same root object.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

/**
 * Every field is final and set once by the private constructor, so a binding always points at the
 * views found when it was bound, even if the tree changes later.
 */
public final class ActivityPublishQuestionBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; the same object is also published as rlytParent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EmojiEditText edtQuestion;

  @NonNull
  public final FixedCursorEditText edtTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llQuestionBelow;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RLinearLayout llTest;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout rlytParent;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final ScrollView slQuestion;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvInvitationName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvQuestionNum;

  @NonNull
  public final RTextView tvSendQuestion;

  @NonNull
  public final TextView tvTestTitle;

  @NonNull
  public final View viewOne;

  /**
   * Private so that instances come only from bind, which has checked every argument for null
   * before calling it.
   */
  private ActivityPublishQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EmojiEditText edtQuestion,
      @NonNull FixedCursorEditText edtTitle, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llQuestionBelow,
      @NonNull LinearLayout llRemark, @NonNull RLinearLayout llTest, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout rlytParent, @NonNull RecyclerView rvAddImage,
      @NonNull ScrollView slQuestion, @NonNull TextView tvChoose,
      @NonNull TextView tvInvitationName, @NonNull TextView tvOne, @NonNull TextView tvQuestionNum,
      @NonNull RTextView tvSendQuestion, @NonNull TextView tvTestTitle, @NonNull View viewOne) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.edtQuestion = edtQuestion;
    this.edtTitle = edtTitle;
    this.ivBack = ivBack;
    this.llBottom = llBottom;
    this.llQuestionBelow = llQuestionBelow;
    this.llRemark = llRemark;
    this.llTest = llTest;
    this.llTitle = llTitle;
    this.rlytParent = rlytParent;
    this.rvAddImage = rvAddImage;
    this.slQuestion = slQuestion;
    this.tvChoose = tvChoose;
    this.tvInvitationName = tvInvitationName;
    this.tvOne = tvOne;
    this.tvQuestionNum = tvQuestionNum;
    this.tvSendQuestion = tvSendQuestion;
    this.tvTestTitle = tvTestTitle;
    this.viewOne = viewOne;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters for the root.
    // Attaching is deferred with false and done by hand below, so the value returned here is the
    // layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_publish_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPublishQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block with id still holding the lookup that failed. The block's
    // normal path ends in the return, so the code after the block runs only after a break.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.edt_question;
      EmojiEditText edtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (edtQuestion == null) {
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

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_question_below;
      LinearLayout llQuestionBelow = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionBelow == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_test;
      RLinearLayout llTest = ViewBindings.findChildViewById(rootView, id);
      if (llTest == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // The root is cast here instead of searched for, because findChildViewById checks only the
      // root's descendants and would never match the root itself.
      LinearLayout rlytParent = (LinearLayout) rootView;

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.sl_question;
      ScrollView slQuestion = ViewBindings.findChildViewById(rootView, id);
      if (slQuestion == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_invitation_name;
      TextView tvInvitationName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvitationName == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_question_num;
      TextView tvQuestionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionNum == null) {
        break missingId;
      }

      id = R.id.tv_send_question;
      RTextView tvSendQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSendQuestion == null) {
        break missingId;
      }

      id = R.id.tv_test_title;
      TextView tvTestTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTestTitle == null) {
        break missingId;
      }

      id = R.id.view_one;
      View viewOne = ViewBindings.findChildViewById(rootView, id);
      if (viewOne == null) {
        break missingId;
      }

      // Reached only when all eighteen child lookups have returned non-null views.
      return new ActivityPublishQuestionBinding((LinearLayout) rootView, clInput, edtQuestion,
          edtTitle, ivBack, llBottom, llQuestionBelow, llRemark, llTest, llTitle, rlytParent,
          rvAddImage, slQuestion, tvChoose, tvInvitationName, tvOne, tvQuestionNum, tvSendQuestion,
          tvTestTitle, viewOne);
    }
    // getResourceName turns the numeric id into its full package:type/entry name. For example, if
    // edt_title is absent, id still holds R.id.edt_title, and the message names that entry instead
    // of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookup stops at the first null; views later
    // in the order may also be absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
