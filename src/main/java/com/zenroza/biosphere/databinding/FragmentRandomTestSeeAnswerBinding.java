/*
 * Holds typed references to the views of the fragment_random_test_see_answer layout, whose root is
 * a LinearLayout. Callers get an instance from inflate, which inflates the layout and hands its
 * root to bind, or from bind directly on a view they already have. bind looks up each child view
 * by ID in a fixed order and either builds the object through the private constructor or throws on
 * the first ID it cannot find, so a returned instance never holds a null view field. The root
 * LinearLayout is stored twice, as rootView for getRoot and as llParent.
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
 * 随机抽题-查看答案
 */
public final class FragmentRandomTestSeeAnswerBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind passes the same cast rootView here and as llParent, so
   * both fields point to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOtherTypeAnswerArea;

  @NonNull
  public final LinearLayoutCompat llOtherTypeDoResult;

  /**
   * Not a child lookup: bind fills this with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llRightAnswer;

  @NonNull
  public final LinearLayout llSelectAnswerArea;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerview;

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
  public final TextView tvReplyContainer;

  @NonNull
  public final TextView tvRightAnswer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final RView viewComment;

  /**
   * Only bind calls this, passing the views in exactly this parameter order; many parameters share
   * a type (RTextView, RecyclerView, TextView), so swapping two arguments still compiles but wires
   * the wrong view to a field. Nothing is checked here, because bind has already rejected any
   * missing view.
   */
  private FragmentRandomTestSeeAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOtherTypeAnswerArea,
      @NonNull LinearLayoutCompat llOtherTypeDoResult, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llRightAnswer, @NonNull LinearLayout llSelectAnswerArea,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RTextView rtvFalse,
      @NonNull RTextView rtvMyAnswer, @NonNull RTextView rtvPutQuestion,
      @NonNull RTextView rtvRight, @NonNull RecyclerView rvAnswerImage,
      @NonNull RecyclerView rvComment, @NonNull RecyclerView rvImage, @NonNull TextView tvCollect,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCorrect, @NonNull TextView tvDefault,
      @NonNull TextView tvMyAnswer, @NonNull TextView tvNew,
      @NonNull TextView tvOtherTypeRightAnswer, @NonNull TextView tvQuestionIndex,
      @NonNull TextView tvQuestionTitle, @NonNull TextView tvReplyContainer,
      @NonNull TextView tvRightAnswer, @NonNull TextView tvShare, @NonNull RView viewComment) {
    this.rootView = rootView;
    this.llOtherTypeAnswerArea = llOtherTypeAnswerArea;
    this.llOtherTypeDoResult = llOtherTypeDoResult;
    this.llParent = llParent;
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
    this.tvCollect = tvCollect;
    this.tvCommentNum = tvCommentNum;
    this.tvCorrect = tvCorrect;
    this.tvDefault = tvDefault;
    this.tvMyAnswer = tvMyAnswer;
    this.tvNew = tvNew;
    this.tvOtherTypeRightAnswer = tvOtherTypeRightAnswer;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionTitle = tvQuestionTitle;
    this.tvReplyContainer = tvReplyContainer;
    this.tvRightAnswer = tvRightAnswer;
    this.tvShare = tvShare;
    this.viewComment = viewComment;
  }

  /**
   * Returns the view that was passed to bind, the same instance as llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's own layout_ attributes have no
   * container to be resolved against; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentRandomTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static FragmentRandomTestSeeAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which is what bind needs; parent is still passed so the root's layout parameters are
    // built for that container.
    View root = inflater.inflate(R.layout.fragment_random_test_see_answer, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation has the effect of attachToRoot true while root keeps
      // pointing at the layout's top view.
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing view the root stays attached to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying every looked-up ID below it; a root of another type
   * fails at the llParent cast with ClassCastException, but only once the first two lookups have
   * succeeded.
   */
  @NonNull
  public static FragmentRandomTestSeeAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below; the only way out
    // without a break is the return at its end, so reaching the code after the block always means
    // a required view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that failed;
      // since the lookups run in this order, when several views are missing only the first of them
      // is reported.
      id = R.id.ll_other_type_answer_area;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing below it has the ID or when rootView is not a ViewGroup.
      LinearLayout llOtherTypeAnswerArea = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeAnswerArea == null) {
        break missingId;
      }

      id = R.id.ll_other_type_do_result;
      LinearLayoutCompat llOtherTypeDoResult = ViewBindings.findChildViewById(rootView, id);
      if (llOtherTypeDoResult == null) {
        break missingId;
      }

      // The root itself serves as llParent; this unchecked cast is where a root of another type
      // fails, with ClassCastException rather than the missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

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

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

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

      id = R.id.view_comment;
      RView viewComment = ViewBindings.findChildViewById(rootView, id);
      if (viewComment == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; arguments follow the constructor's parameter
      // order, and rootView is cast again for the rootView field.
      return new FragmentRandomTestSeeAnswerBinding((LinearLayout) rootView,
          llOtherTypeAnswerArea, llOtherTypeDoResult, llParent, llRightAnswer, llSelectAnswerArea,
          nestedScrollView, recyclerview, refreshLayout, rtvFalse, rtvMyAnswer, rtvPutQuestion,
          rtvRight, rvAnswerImage, rvComment, rvImage, tvCollect, tvCommentNum, tvCorrect,
          tvDefault, tvMyAnswer, tvNew, tvOtherTypeRightAnswer, tvQuestionIndex, tvQuestionTitle,
          tvReplyContainer, tvRightAnswer, tvShare, viewComment);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing tv_share
    // is reported with a name ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    // The lookups are required, so a layout lacking one of them ends in this NullPointerException
    // instead of a binding with a null field, keeping the @NonNull return true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
