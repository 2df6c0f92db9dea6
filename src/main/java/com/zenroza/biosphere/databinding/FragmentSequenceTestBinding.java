/*
 * Binds the fragment_sequence_test layout to typed view references so callers can reach its views
 * without their own lookups. Either inflate overload builds the view tree and passes its root to
 * bind. bind resolves each required child by id in a fixed order and hands them all to the private
 * constructor; it can also be called directly on a tree inflated elsewhere. All references are
 * final, so one instance reflects one inflated tree and never changes. A required id that cannot
 * be found, or a root that is not a LinearLayout, makes bind throw instead of returning a partial
 * binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

/**
 * Every public field is non-null once an instance exists, because the only constructor is private
 * and bind reaches it only after every lookup has succeeded.
 */
public final class FragmentSequenceTestBinding implements ViewBinding {
  /**
   * This is the same object as llParent, since bind casts the root instead of looking it up.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAnswerArea;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  @NonNull
  public final LinearLayout llOtherTypeAnswerResult;

  /**
   * Unlike the other ll fields this is typed LinearLayoutCompat, so the view at
   * ll_other_type_do_result must be that class or a subclass, or the implicit cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llOtherTypeDoResult;

  @NonNull
  public final LinearLayout llOtherTypeRightAnswer;

  /**
   * Not found by id: bind fills it with the root view itself, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llSelectAnswerArea;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The four rtv fields and viewComment use RTextView and RView rather than plain TextView and
   * View, so the views at those ids must be of those classes for bind to succeed.
   */
  @NonNull
  public final RTextView rtvError;

  @NonNull
  public final RTextView rtvMyAnswer;

  @NonNull
  public final RTextView rtvPutQuestion;

  @NonNull
  public final RTextView rtvRight;

  @NonNull
  public final RecyclerView rvAnswerImage;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMyAnswer;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOtherTypeRightAnswer;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReplyContainer;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final RView viewComment;

  /**
   * Stores each reference as given, without checks; bind is the only caller and passes the root
   * both as rootView and as llParent.
   */
  private FragmentSequenceTestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAnswerArea, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llOtherTypeAnswerArea, @NonNull LinearLayout llOtherTypeAnswerResult,
      @NonNull LinearLayoutCompat llOtherTypeDoResult,
      @NonNull LinearLayout llOtherTypeRightAnswer, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llSelectAnswerArea, @NonNull LinearLayout llSubmit,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RTextView rtvError,
      @NonNull RTextView rtvMyAnswer, @NonNull RTextView rtvPutQuestion, @NonNull RTextView rtvRight,
      @NonNull RecyclerView rvAnswerImage, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCollect, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCorrect, @NonNull TextView tvDefault, @NonNull TextView tvMyAnswer,
      @NonNull TextView tvNew, @NonNull TextView tvOtherTypeRightAnswer,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRemove, @NonNull TextView tvReplyContainer,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvShare, @NonNull TextView tvSubmit,
      @NonNull RView viewComment) {
    this.rootView = rootView;
    this.llAnswerArea = llAnswerArea;
    this.llBottomContainer = llBottomContainer;
    this.llOtherTypeAnswerArea = llOtherTypeAnswerArea;
    this.llOtherTypeAnswerResult = llOtherTypeAnswerResult;
    this.llOtherTypeDoResult = llOtherTypeDoResult;
    this.llOtherTypeRightAnswer = llOtherTypeRightAnswer;
    this.llParent = llParent;
    this.llSelectAnswerArea = llSelectAnswerArea;
    this.llSubmit = llSubmit;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rtvError = rtvError;
    this.rtvMyAnswer = rtvMyAnswer;
    this.rtvPutQuestion = rtvPutQuestion;
    this.rtvRight = rtvRight;
    this.rvAnswerImage = rvAnswerImage;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvCorrect = tvCorrect;
    this.tvDefault = tvDefault;
    this.tvMyAnswer = tvMyAnswer;
    this.tvNew = tvNew;
    this.tvOtherTypeRightAnswer = tvOtherTypeRightAnswer;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRemove = tvRemove;
    this.tvReplyContainer = tvReplyContainer;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
    this.viewComment = viewComment;
  }

  /**
   * Returns the LinearLayout root, the same view as llParent, narrowed from the View type that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's layout_
   * attributes from the XML are not applied to it.
   */
  @NonNull
  public static FragmentSequenceTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView below throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentSequenceTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while leaving the tree detached, so attaching happens only through the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_sequence_test, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind then throws, the root is already a child of parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in declaration order, so when several are missing the error names the
   * first in that order. A view of a different class than its field fails with ClassCastException
   * from the implicit cast of the generic lookup result.
   */
  @NonNull
  public static FragmentSequenceTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.ll_answer_area;
      LinearLayout llAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerArea == null) {
        break missingId;
      }

      // Example: if ll_answer_area is present but this view is absent, id now holds
      // R.id.ll_bottom_container, the break skips every later lookup, and the message names
      // ll_bottom_container.
      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_other_type_answer_area;
      LinearLayout llOtherTypeAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeAnswerArea == null) {
        break missingId;
      }

      id = R.id.ll_other_type_answer_result;
      LinearLayout llOtherTypeAnswerResult = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeAnswerResult == null) {
        break missingId;
      }

      id = R.id.ll_other_type_do_result;
      LinearLayoutCompat llOtherTypeDoResult = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeDoResult == null) {
        break missingId;
      }

      id = R.id.ll_other_type_right_answer;
      LinearLayout llOtherTypeRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeRightAnswer == null) {
        break missingId;
      }

      // No search runs and id is not reassigned here, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_select_answer_area;
      LinearLayout llSelectAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAnswerArea == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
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

      id = R.id.rtv_error;
      RTextView rtvError = ViewBindings.findChildViewById(rootView, id);
      if (rtvError == null) {
        break missingId;
      }

      id = R.id.rtv_my_answer;
      RTextView rtvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rtvMyAnswer == null) {
        break missingId;
      }

      id = R.id.rtv_put_question;
      RTextView rtvPutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rtvPutQuestion == null) {
        break missingId;
      }

      id = R.id.rtv_right;
      RTextView rtvRight = ViewBindings.findChildViewById(rootView, id);
      if (rtvRight == null) {
        break missingId;
      }

      id = R.id.rv_answer_image;
      RecyclerView rvAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswerImage == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_my_answer;
      TextView tvMyAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAnswer == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_other_type_right_answer;
      TextView tvOtherTypeRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTypeRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_reply_container;
      TextView tvReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.view_comment;
      RView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; rootView is cast again for the first
      // argument, giving the same object already held in llParent.
      return new FragmentSequenceTestBinding((LinearLayout) rootView, llAnswerArea,
          llBottomContainer, llOtherTypeAnswerArea, llOtherTypeAnswerResult, llOtherTypeDoResult,
          llOtherTypeRightAnswer, llParent, llSelectAnswerArea, llSubmit, nestedScrollView,
          recyclerview, refreshLayout, rtvError, rtvMyAnswer, rtvPutQuestion, rtvRight,
          rvAnswerImage, rvComment, rvImage, tvCollect, tvCommentNum, tvCorrect, tvDefault,
          tvMyAnswer, tvNew, tvOtherTypeRightAnswer, tvQuestionIndex, tvQuestionTitle, tvRemove,
          tvReplyContainer, tvRightAnswer, tvShare, tvSubmit, viewComment);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable name instead of a number; it throws Resources.NotFoundException for an id with no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this unchecked exception, so it reaches whoever called bind or either
    // inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
