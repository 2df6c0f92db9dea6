/*
 * Binds the activity_live_notice layout to typed fields. inflate turns the layout resource into a
 * LinearLayout tree and hands it to bind. bind looks up each required child by id, wraps the title
 * bar in its own binding, and passes everything to the private constructor. Instances come only
 * from inflate or bind, and every field is final, so a binding always refers to one fixed view
 * tree. A missing child makes bind throw instead of returning a binding with empty fields.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * Holds one reference per required view of the layout; getRoot returns the top LinearLayout that
 * contains all the others.
 */
public final class ActivityLiveNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CornerImageView civLive;

  @NonNull
  public final CornerImageView civThumb;

  @NonNull
  public final ImageView ivNoticeClose;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llLiveDate;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * Not a view but the binding of the included title bar, built over the child found at
   * R.id.title_bar; its inner views are reached through this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvCameraVideo;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvLiveDate;

  @NonNull
  public final TextView tvLiveToStart;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final VideoView videoPlay;

  /**
   * Private, so bind is the only caller, and bind has already checked every argument for null; the
   * constructor only stores them.
   */
  private ActivityLiveNoticeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CornerImageView civLive, @NonNull CornerImageView civThumb,
      @NonNull ImageView ivNoticeClose, @NonNull ImageView ivPlay, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llLive, @NonNull LinearLayout llLiveDate,
      @NonNull LinearLayout llStartTime, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvAddImage, @NonNull TextView tvCameraVideo, @NonNull TextView tvEndTime,
      @NonNull TextView tvLiveDate, @NonNull TextView tvLiveToStart, @NonNull TextView tvStartTime,
      @NonNull TextView tvUploadVideo, @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.civLive = civLive;
    this.civThumb = civThumb;
    this.ivNoticeClose = ivNoticeClose;
    this.ivPlay = ivPlay;
    this.llEndTime = llEndTime;
    this.llLive = llLive;
    this.llLiveDate = llLiveDate;
    this.llStartTime = llStartTime;
    this.titleBar = titleBar;
    this.tvAddImage = tvAddImage;
    this.tvCameraVideo = tvCameraVideo;
    this.tvEndTime = tvEndTime;
    this.tvLiveDate = tvLiveDate;
    this.tvLiveToStart = tvLiveToStart;
    this.tvStartTime = tvStartTime;
    this.tvUploadVideo = tvUploadVideo;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityLiveNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, and it makes inflate return the
    // layout's own root rather than parent, which is what bind must receive; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.activity_live_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNoticeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.civ_live;
      CornerImageView civLive = ViewBindings.findChildViewById(rootView, id);
      if (civLive == null) {
        break missingId;
      }

      id = R.id.civ_thumb;
      CornerImageView civThumb = ViewBindings.findChildViewById(rootView, id);
      if (civThumb == null) {
        break missingId;
      }

      id = R.id.iv_notice_close;
      ImageView ivNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeClose == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_live_date;
      LinearLayout llLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (llLiveDate == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View because only the binding built over it is stored.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_add_image;
      TextView tvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_camera_video;
      TextView tvCameraVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraVideo == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_live_date;
      TextView tvLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDate == null) {
        break missingId;
      }

      id = R.id.tv_live_to_start;
      TextView tvLiveToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveToStart == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      id = R.id.video_play;
      VideoView videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityLiveNoticeBinding((LinearLayout) rootView, cardView, civLive, civThumb,
          ivNoticeClose, ivPlay, llEndTime, llLive, llLiveDate, llStartTime, binding_titleBar,
          tvAddImage, tvCameraVideo, tvEndTime, tvLiveDate, tvLiveToStart, tvStartTime,
          tvUploadVideo, videoPlay);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows the layout id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required child ends here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
