/*
 * Connects AnswerDetailsActivity's view fields and click handling to the inflated layout. The
 * constructor looks up each view by id and stores it in the activity's field, failing if a view is
 * missing or has the wrong type. Ten clickable views all send their clicks to the activity's
 * single onViewClicked(View) method, which receives the clicked view. Each clickable view is also
 * kept in a field here, so unbind can detach its listener after the activity's fields have been
 * nulled. The binding is used once: bind in the constructor, then unbind once.
 */
package com.zenroza.biosphere.view.question.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import ezy.ui.layout.LoadingLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the views of AnswerDetailsActivity (its @BindView fields and @OnClick method), as Butter Knife generates it.
 */
public class AnswerDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which marks the binding as
   * used up.
   */
  private AnswerDetailsActivity target;

  /**
   * This and the nine view fields below are kept only so unbind can remove the click listeners.
   * The activity's fields are nulled before that, and img_back, iv_right and tv_to_answer have no
   * field in the activity at all.
   */
  private View viewRivHead;

  private View viewRivHeadBottom;

  private View viewIvCollect;

  private View viewTvPraise;

  private View viewIvReply;

  private View viewTvInvitation;

  private View viewLlytAllComment;

  private View viewImgBack;

  private View viewIvRight;

  private View viewTvToAnswer;

  @UiThread
  public AnswerDetailsActivity_ViewBinding(AnswerDetailsActivity target) {
    // Searches the whole window from its decor view, so setContentView must have run first;
    // otherwise the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnswerDetailsActivity_ViewBinding(final AnswerDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvQuestionName = Utils.findRequiredViewAsType(source, R.id.tv_question_name, "field 'tvQuestionName'", TextView.class);
    target.tvQuestionContent = Utils.findRequiredViewAsType(source, R.id.tv_answer_que, "field 'tvQuestionContent'", TextView.class);
    // A view that has both a field and a click handler is found once as a plain View, cast
    // separately for the field, and kept as the untyped View for the listener.
    view = Utils.findRequiredView(source, R.id.riv_head, "field 'rivHead' and method 'onViewClicked'");
    target.rivHead = Utils.castView(view, R.id.riv_head, "field 'rivHead'", RoundedImageView.class);
    viewRivHead = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished its post to the main thread. A fast double tap, even on two of these views,
    // therefore reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view. The activity has to tell the
        // ten views apart by that argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.riv_head_bottom, "field 'rivHeadBottom' and method 'onViewClicked'");
    target.rivHeadBottom = Utils.castView(view, R.id.riv_head_bottom, "field 'rivHeadBottom'", RoundedImageView.class);
    viewRivHeadBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvBootomName = Utils.findRequiredViewAsType(source, R.id.tv_bootom_name, "field 'tvBootomName'", TextView.class);
    target.tvAskNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_num, "field 'tvAskNum'", TextView.class);
    target.tvAskCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_comment_num, "field 'tvAskCommentNum'", TextView.class);
    target.tvAskCollectionNum = Utils.findRequiredViewAsType(source, R.id.tv_ask_collection_num, "field 'tvAskCollectionNum'", TextView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.ivBootomFollow = Utils.findRequiredViewAsType(source, R.id.iv_bootom_follow, "field 'ivBootomFollow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_collect, "field 'ivCollect' and method 'onViewClicked'");
    target.ivCollect = Utils.castView(view, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    viewIvCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_praise, "field 'tvPraise' and method 'onViewClicked'");
    target.tvPraise = Utils.castView(view, R.id.tv_praise, "field 'tvPraise'", ImageView.class);
    viewTvPraise = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reply, "field 'ivReply' and method 'onViewClicked'");
    target.ivReply = Utils.castView(view, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    viewIvReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invitation, "field 'tvInvitation' and method 'onViewClicked'");
    target.tvInvitation = Utils.castView(view, R.id.tv_invitation, "field 'tvInvitation'", BLTextView.class);
    viewTvInvitation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These lists, the loading layout and the text views are bound as fields only and get no
    // listener.
    target.rlvImage = Utils.findRequiredViewAsType(source, R.id.rlv_image, "field 'rlvImage'", CustomRecyclerView.class);
    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", CustomRecyclerView.class);
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", CustomRecyclerView.class);
    target.clvGift = Utils.findRequiredViewAsType(source, R.id.clv_gift, "field 'clvGift'", CustomRecyclerView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
    target.tvReplyContent = Utils.findRequiredViewAsType(source, R.id.tv_reply_content, "field 'tvReplyContent'", TextView.class);
    target.tvAllComment = Utils.findRequiredViewAsType(source, R.id.tv_all_comment, "field 'tvAllComment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.llyt_all_comment, "field 'llytAllComment' and method 'onViewClicked'");
    target.llytAllComment = Utils.castView(view, R.id.llyt_all_comment, "field 'llytAllComment'", LinearLayout.class);
    viewLlytAllComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    // This view, iv_right and tv_to_answer are bound only for clicks. They are reached only
    // through the local view fields here and never through the activity.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    viewImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_right, "method 'onViewClicked'");
    viewIvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_answer, "method 'onViewClicked'");
    viewTvToAnswer = view;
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
    // Copied to a local before the check so the activity's fields can still be cleared after
    // this.target is nulled.
    AnswerDetailsActivity target = this.target;
    // A second unbind call, or one after the binding was cleared, throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity stop holding views once its screen is torn down.
    target.tvQuestionName = null;
    target.tvQuestionContent = null;
    target.rivHead = null;
    target.rivHeadBottom = null;
    target.tvQuestionNum = null;
    target.tvTeacherName = null;
    target.tvBootomName = null;
    target.tvAskNum = null;
    target.tvAskCommentNum = null;
    target.tvAskCollectionNum = null;
    target.ivFollow = null;
    target.ivBootomFollow = null;
    target.ivCollect = null;
    target.tvPraise = null;
    target.ivReply = null;
    target.tvInvitation = null;
    target.rlvImage = null;
    target.rvPhoto = null;
    target.rvComment = null;
    target.clvGift = null;
    target.llLoading = null;
    target.tvReplyContent = null;
    target.tvAllComment = null;
    target.llytAllComment = null;
    target.llytParent = null;

    // Each anonymous listener captures the activity. Removing it keeps a view that outlives this
    // screen from holding the activity alive.
    viewRivHead.setOnClickListener(null);
    viewRivHead = null;
    viewRivHeadBottom.setOnClickListener(null);
    viewRivHeadBottom = null;
    viewIvCollect.setOnClickListener(null);
    viewIvCollect = null;
    viewTvPraise.setOnClickListener(null);
    viewTvPraise = null;
    viewIvReply.setOnClickListener(null);
    viewIvReply = null;
    viewTvInvitation.setOnClickListener(null);
    viewTvInvitation = null;
    viewLlytAllComment.setOnClickListener(null);
    viewLlytAllComment = null;
    viewImgBack.setOnClickListener(null);
    viewImgBack = null;
    viewIvRight.setOnClickListener(null);
    viewIvRight = null;
    viewTvToAnswer.setOnClickListener(null);
    viewTvToAnswer = null;
  }
}
