/*
 * Binds the views of the fragment_multi_test_inner layout, whose root is a SmartRefreshLayout, to
 * typed final fields. Callers inflate it through either inflate overload, both ending in bind, or
 * call bind on a root they inflated themselves. bind runs 24 id lookups in a fixed order and
 * throws naming the first id it cannot find. The refresh layout is not looked up but taken from
 * the root itself, so refreshLayout and getRoot() return the same object; beyond these view
 * references the binding keeps no state.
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

public final class FragmentMultiTestInnerBinding implements ViewBinding {
  /**
   * Held under the SmartRefreshLayout type so getRoot can return it without a cast; the same
   * reference is also stored in refreshLayout.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final LinearLayout llAnswerArea;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  @NonNull
  public final LinearLayout llOtherTypeAnswerResult;

  /**
   * Unlike the other ll fields this is a LinearLayoutCompat; bind's lookup is cast to that type,
   * so the view under ll_other_type_do_result must be a LinearLayoutCompat or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llOtherTypeDoResult;

  @NonNull
  public final LinearLayout llOtherTypeRightAnswer;

  @NonNull
  public final LinearLayout llSelectAnswerArea;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * One of four RecyclerView fields, each bound to a different id; the binding sets no adapter or
   * layout manager on any of them, so they show no items until a caller does.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Not a separate view: bind fills this from the root cast, so calls on it and on getRoot() act
   * on the same SmartRefreshLayout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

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

  /**
   * Receives the root plus 25 views, one of which is the root again as refreshLayout; bind calls
   * it only after all 24 lookups succeed, so no field is null.
   */
  private FragmentMultiTestInnerBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull LinearLayout llAnswerArea, @NonNull LinearLayout llOtherTypeAnswerArea,
      @NonNull LinearLayout llOtherTypeAnswerResult,
      @NonNull LinearLayoutCompat llOtherTypeDoResult,
      @NonNull LinearLayout llOtherTypeRightAnswer, @NonNull LinearLayout llSelectAnswerArea,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RTextView rtvError,
      @NonNull RTextView rtvMyAnswer, @NonNull RTextView rtvPutQuestion, @NonNull RTextView rtvRight,
      @NonNull RecyclerView rvAnswerImage, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCommentNum, @NonNull TextView tvDefault,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvNew,
      @NonNull TextView tvOtherTypeRightAnswer, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvRightAnswer,
      @NonNull RView viewComment) {
    this.rootView = rootView;
    this.llAnswerArea = llAnswerArea;
    this.llOtherTypeAnswerArea = llOtherTypeAnswerArea;
    this.llOtherTypeAnswerResult = llOtherTypeAnswerResult;
    this.llOtherTypeDoResult = llOtherTypeDoResult;
    this.llOtherTypeRightAnswer = llOtherTypeRightAnswer;
    this.llSelectAnswerArea = llSelectAnswerArea;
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

  /**
   * Overrides ViewBinding.getRoot with the narrower SmartRefreshLayout return type.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiTestInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Behaves like the one-argument overload when parent is null and attachToParent is false;
   * passing a parent lets its type build the root's layout parameters.
   */
  @NonNull
  public static FragmentMultiTestInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the SmartRefreshLayout root rather than the
    // parent, which is the view bind expects as its argument.
    View root = inflater.inflate(R.layout.fragment_multi_test_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root whose type is SmartRefreshLayout and whose descendants carry all 24 ids with
   * matching view types; a root of another type fails at the cast before the RTextView lookups
   * run.
   */
  @NonNull
  public static FragmentMultiTestInnerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so on break it holds the id whose lookup returned null;
    // with the lookups in sequence, a missing rtv_error is reported even if later ids such as
    // view_comment are also absent.
    missingId: {
      id = R.id.ll_answer_area;
      LinearLayout llAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llAnswerArea == null) {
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

      // Taken from the root rather than looked up, since findChildViewById searches the root's
      // descendants and would never match the root's own id. This cast runs between the lookups,
      // so a root of the wrong type throws ClassCastException after the first eight ids are
      // checked and before the rest.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.rtv_error;
      // The four RTextView lookups rely on the same implicit cast as the others; a view under one
      // of these ids that is not an RTextView fails the assignment rather than returning null.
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

      // This second cast of rootView is to the same type as the one that already succeeded above,
      // so it cannot throw here.
      return new FragmentMultiTestInnerBinding((SmartRefreshLayout) rootView, llAnswerArea,
          llOtherTypeAnswerArea, llOtherTypeAnswerResult, llOtherTypeDoResult,
          llOtherTypeRightAnswer, llSelectAnswerArea, nestedScrollView, recyclerview, refreshLayout,
          rtvError, rtvMyAnswer, rtvPutQuestion, rtvRight, rvAnswerImage, rvComment, rvImage,
          tvCommentNum, tvDefault, tvMyAnswer, tvNew, tvOtherTypeRightAnswer, tvQuestionIndex,
          tvQuestionTitle, tvRightAnswer, viewComment);
    }
    // The resource name includes package, type and entry, so the message shows the id's name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
