/*
 * Binds the views of the LiveCoursePlayActivity layout onto that activity's fields and sends
 * clicks on six views to its single onViewClicked handler. The constructor looks up each view by
 * id under a source root and casts it to the field's type. For clickable views it also keeps a
 * private reference, so the listener can be removed later. unbind reverses this: it nulls every
 * field it set on the target and detaches each listener, and it may succeed only once per
 * instance.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;

public class LiveCoursePlayActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private LiveCoursePlayActivity target;

  /**
   * Kept only so unbind can clear this view's click listener; the other five View fields below
   * serve the same purpose.
   */
  private View rivHeader;

  private View ivComment;

  private View ivReply;

  private View ivFileLists;

  private View ivAnswer;

  private View ivBack;

  @UiThread
  public LiveCoursePlayActivity_ViewBinding(LiveCoursePlayActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveCoursePlayActivity_ViewBinding(final LiveCoursePlayActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the raw lookup result is cast for the target's field and
    // also stored here for later listener removal.
    View view;
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", TXCloudVideoView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llytCourse = Utils.findRequiredViewAsType(source, R.id.llyt_course, "field 'llytCourse'", LinearLayout.class);
    target.rcvReply = Utils.findRequiredViewAsType(source, R.id.rcv_reply, "field 'rcvReply'", RecyclerView.class);
    target.llytReply = Utils.findRequiredViewAsType(source, R.id.llyt_reply, "field 'llytReply'", LinearLayout.class);
    // The description string goes into the exception message if the id is missing under source,
    // naming both the field and the handler that need the view.
    view = Utils.findRequiredView(source, R.id.riv_header, "field 'rivHeader' and method 'onViewClicked'");
    target.rivHeader = Utils.castView(view, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    rivHeader = view;
    // Every listener passes the clicked view to the same onViewClicked, so the activity tells the
    // buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_comment, "field 'ivComment' and method 'onViewClicked'");
    target.ivComment = Utils.castView(view, R.id.iv_comment, "field 'ivComment'", ImageView.class);
    ivComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reply, "field 'ivReply' and method 'onViewClicked'");
    target.ivReply = Utils.castView(view, R.id.iv_reply, "field 'ivReply'", ImageView.class);
    ivReply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_file_lists, "field 'ivFileLists' and method 'onViewClicked'");
    target.ivFileLists = Utils.castView(view, R.id.iv_file_lists, "field 'ivFileLists'", ImageView.class);
    ivFileLists = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytBootom = Utils.findRequiredViewAsType(source, R.id.llyt_bootom, "field 'llytBootom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_answer, "field 'ivAnswer' and method 'onViewClicked'");
    target.ivAnswer = Utils.castView(view, R.id.iv_answer, "field 'ivAnswer'", ImageView.class);
    ivAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No cast here: findRequiredView already returns a View, which this field takes as is.
    target.mView = Utils.findRequiredView(source, R.id.view, "field 'mView'");
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", RelativeLayout.class);
    target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    target.flParent = Utils.findRequiredViewAsType(source, R.id.fl_parent, "field 'flParent'", FrameLayout.class);
    // The back button has no field on the activity; only its listener is bound, so the only
    // reference kept to it is ivBack.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBack = view;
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
    LiveCoursePlayActivity target = this.target;
    // A second call finds target already null and throws, instead of touching references that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.llytCourse = null;
    target.rcvReply = null;
    target.llytReply = null;
    target.rivHeader = null;
    target.ivFollow = null;
    target.tvUserName = null;
    target.tvNum = null;
    target.ivComment = null;
    target.ivReply = null;
    target.ivFileLists = null;
    target.llytBootom = null;
    target.ivAnswer = null;
    target.mView = null;
    target.llytParent = null;
    target.viewStatus = null;
    target.flParent = null;

    // Listeners are removed through the stored views rather than the target's fields, because
    // those fields were just nulled and the back button never had one.
    rivHeader.setOnClickListener(null);
    rivHeader = null;
    ivComment.setOnClickListener(null);
    ivComment = null;
    ivReply.setOnClickListener(null);
    ivReply = null;
    ivFileLists.setOnClickListener(null);
    ivFileLists = null;
    ivAnswer.setOnClickListener(null);
    ivAnswer = null;
    ivBack.setOnClickListener(null);
    ivBack = null;
  }
}
