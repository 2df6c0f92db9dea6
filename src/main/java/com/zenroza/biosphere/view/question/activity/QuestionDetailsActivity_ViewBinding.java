/*
 * Binds QuestionDetailsActivity's view fields and clicks to the inflated layout. The constructor
 * fills each activity field by id lookup and sends the clicks of eight views to the activity's one
 * onViewClicked(View). Those eight views are also kept here so unbind can take their listeners off
 * after the activity's fields are cleared. Binding happens once in the constructor, and unbind may
 * run once.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.commoncore.widget.CircleImageView;
import ezy.ui.layout.LoadingLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of QuestionDetailsActivity (its @BindView fields and @OnClick method), as Butter Knife generates it.
 */
public class QuestionDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are gone.
   */
  private QuestionDetailsActivity target;

  /**
   * Holds a clickable view only so unbind can detach its listener. The same applies to the seven
   * fields below; cl_header is reachable only through viewClHeader.
   */
  private View viewTvInvitationAnswer;

  private View viewIvCollect;

  private View viewIvPraise;

  private View viewTvToAnswer;

  private View viewIvRight;

  private View viewTvDefault;

  private View viewTvNew;

  private View viewClHeader;

  @UiThread
  public QuestionDetailsActivity_ViewBinding(QuestionDetailsActivity target) {
    // Looks views up from the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuestionDetailsActivity_ViewBinding(final QuestionDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Ids and field names do not always match: check_expand fills cbExpand and loading_layout
    // fills llLoading. A rename in the layout has to follow the id.
    target.crvDetail = Utils.findRequiredViewAsType(source, R.id.crv_detail, "field 'crvDetail'", CustomRecyclerView.class);
    target.ivCollectionChoose = Utils.findRequiredViewAsType(source, R.id.iv_collection_choose, "field 'ivCollectionChoose'", ImageView.class);
    // Found once as a plain View, then cast for the field. The untyped reference is kept for the
    // listener and for unbind.
    view = Utils.findRequiredView(source, R.id.tv_invitation_answer, "field 'tvInvitationAnswer' and method 'onViewClicked'");
    target.tvInvitationAnswer = Utils.castView(view, R.id.tv_invitation_answer, "field 'tvInvitationAnswer'", TextView.class);
    viewTvInvitationAnswer = view;
    // The debouncing listener ignores a click that comes before a previous debounced click's
    // main-thread post has run. This applies across all such listeners, so two quick taps reach
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call this one method with the clicked view, so the activity must
        // dispatch on that view.
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvAskNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_num, "field 'tvAskNum'", TextView.class);
    target.tvAskCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_comment_num, "field 'tvAskCommentNum'", TextView.class);
    target.tvAskCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_collection_num, "field 'tvAskCollectionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_praise, "field 'ivPraise' and method 'onViewClicked'");
    target.ivPraise = Utils.castView(view, R.id.iv_praise, "field 'ivPraise'", ImageView.class);
    viewIvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.civCollectionImage = Utils.findRequiredViewAsType(source, R.id.civ_collection_image, "field 'civCollectionImage'", CircleImageView.class);
    target.tvCollectName = Utils.findRequiredViewAsType(source, R.id.tv_collect_name, "field 'tvCollectName'", TextView.class);
    target.tvQuestionPerson = Utils.findRequiredViewAsType(source, R.id.tv_question_person, "field 'tvQuestionPerson'", TextView.class);
    target.tvQuestionTime = Utils.findRequiredViewAsType(source, R.id.tv_question_time, "field 'tvQuestionTime'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "field 'tvToAnswer' and method 'onViewClicked'");
    target.tvToAnswer = Utils.castView(view, R.id.tv_to_answer, "field 'tvToAnswer'", TextView.class);
    viewTvToAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlvAnswer = Utils.findRequiredViewAsType(source, R.id.rlv_answer, "field 'rlvAnswer'", CustomRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_default, "field 'tvDefault' and method 'onViewClicked'");
    target.tvDefault = Utils.castView(view, R.id.tv_default, "field 'tvDefault'", TextView.class);
    viewTvDefault = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onViewClicked'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    viewTvNew = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbExpand = Utils.findRequiredViewAsType(source, R.id.check_expand, "field 'cbExpand'", CheckBox.class);
    target.sflList = Utils.findRequiredViewAsType(source, R.id.sfl_list, "field 'sflList'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'llLoading'", LoadingLayout.class);
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    // The header is bound for clicks only and gets no activity field.
    view = Utils.findRequiredView(source, R.id.cl_header, "method 'onViewClicked'");
    viewClHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionDetailsActivity target = this.target;
    // The guard makes a repeated unbind throw rather than pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared so any later unbind hits the guard.
    this.target = null;

    // Only fields set in the constructor are cleared. A new binding needs a matching line here.
    target.crvDetail = null;
    target.ivCollectionChoose = null;
    target.tvInvitationAnswer = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvAskNum = null;
    target.tvAskCommentNum = null;
    target.tvAskCollectionNum = null;
    target.ivCollect = null;
    target.ivPraise = null;
    target.civCollectionImage = null;
    target.tvCollectName = null;
    target.tvQuestionPerson = null;
    target.tvQuestionTime = null;
    target.tvCommentNum = null;
    target.tvToAnswer = null;
    target.rlvAnswer = null;
    target.ivRight = null;
    target.tvDefault = null;
    target.tvNew = null;
    target.cbExpand = null;
    target.sflList = null;
    target.llLoading = null;
    target.llytParent = null;
    target.llytLine = null;

    // The anonymous listeners capture the activity, so removing them stops a view from keeping the
    // finished activity reachable.
    viewTvInvitationAnswer.setOnClickListener(null);
    viewTvInvitationAnswer = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewIvPraise.setOnClickListener(null);
    viewIvPraise = null;
    viewTvToAnswer.setOnClickListener(null);
    viewTvToAnswer = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvDefault.setOnClickListener(null);
    viewTvDefault = null;
    viewTvNew.setOnClickListener(null);
    viewTvNew = null;
    viewClHeader.setOnClickListener(null);
    viewClHeader = null;
  }
}
