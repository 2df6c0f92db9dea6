/*
 * Wraps one inflated answer-review layout whose root is a SmartRefreshLayout and gives typed
 * access to its 24 child views through public final fields. Control always ends in bind: the
 * one-argument inflate delegates to the three-argument inflate, which inflates the layout,
 * optionally adds it to a parent and then calls bind. bind looks each required view up by ID in a
 * fixed order and builds the object only when all are found. Otherwise it throws, naming the first
 * ID it could not find. Instances are immutable after construction and hold only view references,
 * no other state.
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

public final class FragmentRandomMultiInnerSeeAnswerBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same root object that it also
   * stores in refreshLayout, so the two always refer to one view.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llAnswerArea;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  @NonNull
  public final LinearLayoutCompat llOtherTypeDoResult;

  @NonNull
  public final LinearLayout llRightAnswer;

  @NonNull
  public final LinearLayout llSelectAnswerArea;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not found by ID like the other fields: bind casts the root view itself, so this is the same
   * instance getRoot() returns.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RTextView rtvFalse;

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
  public final TextView tvCommentNum;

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
  public final TextView tvRightAnswer;

  @NonNull
  public final RView viewComment;

  private FragmentRandomMultiInnerSeeAnswerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llAnswerArea, @NonNull LinearLayout llOtherTypeAnswerArea,
      @NonNull LinearLayoutCompat llOtherTypeDoResult, @NonNull LinearLayout llRightAnswer,
      @NonNull LinearLayout llSelectAnswerArea, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RTextView rtvFalse, @NonNull RTextView rtvMyAnswer,
      @NonNull RTextView rtvPutQuestion, @NonNull RTextView rtvRight,
      @NonNull RecyclerView rvAnswerImage, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCommentNum, @NonNull TextView tvDefault,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvNew, @NonNull TextView tvOtherTypeRightAnswer,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionTitle,
      @NonNull TextView tvRightAnswer, @NonNull RView viewComment) {
    this.rootView = rootView;
    this.llAnswerArea = llAnswerArea;
    this.llOtherTypeAnswerArea = llOtherTypeAnswerArea;
    this.llOtherTypeDoResult = llOtherTypeDoResult;
    this.llRightAnswer = llRightAnswer;
    this.llSelectAnswerArea = llSelectAnswerArea;
    this.nestedScrollView = nestedScrollView;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rtvFalse = rtvFalse;
    this.rtvMyAnswer = rtvMyAnswer;
    this.rtvPutQuestion = rtvPutQuestion;
    this.rtvRight = rtvRight;
    this.rvAnswerImage = rvAnswerImage;
    this.rvComment = rvComment;
    this.rvImage = rvImage;
    this.tvCommentNum = tvCommentNum;
    this.tvDefault = tvDefault;
    this.tvMyAnswer = tvMyAnswer;
    this.tvNew = tvNew;
    this.tvOtherTypeRightAnswer = tvOtherTypeRightAnswer;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvRightAnswer = tvRightAnswer;
    this.viewComment = viewComment;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    // Returns the narrowed SmartRefreshLayout type instead of View, so callers can use the root's
    // own methods without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRandomMultiInnerSeeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and its layout params come from
    // the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRandomMultiInnerSeeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches; the parent, when given, only supplies
    // layout params for the root. Attaching is done by hand below, so attachToParent true with a
    // null parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_random_multi_inner_see_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so a layout missing a required ID throws here even though the view
    // may already be inside the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRandomMultiInnerSeeAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first view
    // not found in this order. Example: if ll_answer_area and ll_other_type_answer_area exist but
    // ll_other_type_do_result does not, the third check breaks with id set to that ID and nothing
    // later is searched.
    missingId: {
      id = R.id.ll_answer_area;
      // The found view is cast to the variable's declared type, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      LinearLayout llAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerArea == null) {
        break missingId;
      }

      id = R.id.ll_other_type_answer_area;
      LinearLayout llOtherTypeAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeAnswerArea == null) {
        break missingId;
      }

      id = R.id.ll_other_type_do_result;
      LinearLayoutCompat llOtherTypeDoResult = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeDoResult == null) {
        break missingId;
      }

      id = R.id.ll_right_answer;
      LinearLayout llRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (llRightAnswer == null) {
        break missingId;
      }

      id = R.id.ll_select_answer_area;
      LinearLayout llSelectAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llSelectAnswerArea == null) {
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

      // No lookup: the root itself is cast. A root of another class throws ClassCastException
      // here, but only once the seven lookups above have all succeeded; a missing ID among them
      // throws first.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rtv_false;
      RTextView rtvFalse = ViewBindings.findChildViewById(rootView, id);
      if (rtvFalse == null) {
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

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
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

      id = R.id.tv_right_answer;
      TextView tvRightAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvRightAnswer == null) {
        break missingId;
      }

      id = R.id.view_comment;
      RView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null; the root is cast again and is the same
      // object passed as refreshLayout.
      return new FragmentRandomMultiInnerSeeAnswerBinding((SmartRefreshLayout) rootView,
          llAnswerArea, llOtherTypeAnswerArea, llOtherTypeDoResult, llRightAnswer, llSelectAnswerArea,
          nestedScrollView, recyclerview, refreshLayout, rtvFalse, rtvMyAnswer, rtvPutQuestion,
          rtvRight, rvAnswerImage, rvComment, rvImage, tvCommentNum, tvDefault, tvMyAnswer, tvNew,
          tvOtherTypeRightAnswer, tvQuestionIndex, tvQuestionTitle, tvRightAnswer, viewComment);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, e.g. one ending in id/ll_other_type_do_result, so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
