/*
 * Binds the activity_live_course layout: a RelativeLayout root holding a FrameLayout, six
 * ImageViews, three LinearLayouts, a RecyclerView, a RoundedImageView, four TextViews, a
 * TXCloudVideoView and two plain Views. bind checks nineteen ids in a fixed order and calls the
 * private constructor only when every one resolves. llytParent is not looked up but taken from the
 * root, so it and rootView are the same object. A missing view ends the search and is reported by
 * resource name. The inflate overloads build the tree and delegate to bind.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;

/**
 * Every public field is final and non-null once an instance exists, because bind is the only path
 * to the private constructor.
 */
public final class ActivityLiveCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivFileLists;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final LinearLayout llytBootom;

  @NonNull
  public final LinearLayout llytCourse;

  /**
   * Holds the same RelativeLayout as rootView; bind assigns it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final RelativeLayout llytParent;

  @NonNull
  public final LinearLayout llytReply;

  @NonNull
  public final RecyclerView rcvReply;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TXCloudVideoView videoView;

  @NonNull
  public final View view;

  @NonNull
  public final View viewStatus;

  /**
   * All twenty view arguments are stored as given; the constructor trusts bind to have rejected
   * any nulls.
   */
  private ActivityLiveCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flParent, @NonNull ImageView ivAnswer, @NonNull ImageView ivBack,
      @NonNull ImageView ivComment, @NonNull ImageView ivFileLists, @NonNull ImageView ivFollow,
      @NonNull ImageView ivReply, @NonNull LinearLayout llytBootom,
      @NonNull LinearLayout llytCourse, @NonNull RelativeLayout llytParent,
      @NonNull LinearLayout llytReply, @NonNull RecyclerView rcvReply,
      @NonNull RoundedImageView rivHeader, @NonNull TextView tvContent, @NonNull TextView tvNum,
      @NonNull TextView tvTitle, @NonNull TextView tvUserName, @NonNull TXCloudVideoView videoView,
      @NonNull View view, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivAnswer = ivAnswer;
    this.ivBack = ivBack;
    this.ivComment = ivComment;
    this.ivFileLists = ivFileLists;
    this.ivFollow = ivFollow;
    this.ivReply = ivReply;
    this.llytBootom = llytBootom;
    this.llytCourse = llytCourse;
    this.llytParent = llytParent;
    this.llytReply = llytReply;
    this.rcvReply = rcvReply;
    this.rivHeader = rivHeader;
    this.tvContent = tvContent;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.videoView = videoView;
    this.view = view;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout, the object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only; attachToParent is handled by the addView
    // below.
    View root = inflater.inflate(R.layout.activity_live_course, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // One exit point for all nineteen checks: any break leaves id naming the view that was not
    // found and skips the constructor call.
    missingId: {
      // The order of these lookups decides which view the error names when several are missing;
      // the first absent one in this sequence wins.
      id = R.id.fl_parent;
      FrameLayout flParent = rootView.findViewById(id);
      if (flParent == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_file_lists;
      ImageView ivFileLists = rootView.findViewById(id);
      if (ivFileLists == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.llyt_bootom;
      LinearLayout llytBootom = rootView.findViewById(id);
      if (llytBootom == null) {
        break missingId;
      }

      id = R.id.llyt_course;
      LinearLayout llytCourse = rootView.findViewById(id);
      if (llytCourse == null) {
        break missingId;
      }

      // No id is assigned here, so this step cannot break out; it only throws ClassCastException
      // if the root is not a RelativeLayout.
      RelativeLayout llytParent = (RelativeLayout) rootView;

      id = R.id.llyt_reply;
      LinearLayout llytReply = rootView.findViewById(id);
      if (llytReply == null) {
        break missingId;
      }

      id = R.id.rcv_reply;
      RecyclerView rcvReply = rootView.findViewById(id);
      if (rcvReply == null) {
        break missingId;
      }

      id = R.id.riv_header;
      // The assignment casts to RoundedImageView; a plain ImageView under riv_header throws
      // ClassCastException instead of reaching the null check.
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The video_view id must hold a TXCloudVideoView, or the implicit cast throws
      // ClassCastException.
      TXCloudVideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.view;
      // Typed as a plain View, so any view class under R.id.view passes; only its absence fails.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = rootView.findViewById(id);
      if (viewStatus == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the root is cast again for rootView and
      // passed alongside llytParent, which is the same object.
      return new ActivityLiveCourseBinding((RelativeLayout) rootView, flParent, ivAnswer, ivBack,
          ivComment, ivFileLists, ivFollow, ivReply, llytBootom, llytCourse, llytParent, llytReply,
          rcvReply, rivHeader, tvContent, tvNum, tvTitle, tvUserName, videoView, view, viewStatus);
    }
    // For example, if tv_title is the first absent id, the fifteen lookups before it pass, id
    // stays R.id.tv_title, and getResourceName gives a name of the form package:id/tv_title for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception surfaces layout mismatches at bind time rather than at the first use
    // of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
