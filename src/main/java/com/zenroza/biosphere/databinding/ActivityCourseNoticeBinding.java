/*
 * Gives typed access to the ten views of the activity_course_notice layout, whose root is a
 * LinearLayout. inflate creates the layout and hands the new view to bind; bind can also be called
 * on a view inflated elsewhere. bind finds each child by id in a fixed order, from card_view to
 * video_play. If every child is found, it builds the binding, so each public field is non-null.
 * Otherwise it throws a NullPointerException naming the first id that was missing. Unlike bindings
 * that embed a title bar, every field here is a plain view.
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

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ActivityCourseNoticeBinding implements ViewBinding {
  /**
   * Exposed through getRoot; typed LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * civLive and civThumb share the CornerImageView type and differ only by the id they were found
   * under.
   */
  @NonNull
  public final CornerImageView civLive;

  @NonNull
  public final CornerImageView civThumb;

  @NonNull
  public final ImageView ivNoticeColoe;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final TextView tvAddImage;

  @NonNull
  public final TextView tvCameraVideo;

  @NonNull
  public final TextView tvToStart;

  @NonNull
  public final TextView tvUploadVideo;

  @NonNull
  public final VideoView videoPlay;

  /**
   * Private; bind is the sole caller and passes only views it has checked for null.
   */
  private ActivityCourseNoticeBinding(@NonNull LinearLayout rootView, @NonNull CardView cardView,
      @NonNull CornerImageView civLive, @NonNull CornerImageView civThumb,
      @NonNull ImageView ivNoticeColoe, @NonNull ImageView ivPlay, @NonNull TextView tvAddImage,
      @NonNull TextView tvCameraVideo, @NonNull TextView tvToStart, @NonNull TextView tvUploadVideo,
      @NonNull VideoView videoPlay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.civLive = civLive;
    this.civThumb = civThumb;
    this.ivNoticeColoe = ivNoticeColoe;
    this.ivPlay = ivPlay;
    this.tvAddImage = tvAddImage;
    this.tvCameraVideo = tvCameraVideo;
    this.tvToStart = tvToStart;
    this.tvUploadVideo = tvUploadVideo;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout
    // parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value the inflated root rather than the parent. The attach
    // is then done manually, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_course_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups search below root, so binding after the optional attach finds the same views.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseNoticeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the view that was not found;
    // only a full run of all ten lookups reaches the return.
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

      id = R.id.iv_notice_coloe;
      ImageView ivNoticeColoe = ViewBindings.findChildViewById(rootView, id);
      if (ivNoticeColoe == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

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

      id = R.id.tv_to_start;
      TextView tvToStart = ViewBindings.findChildViewById(rootView, id);
      if (tvToStart == null) {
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

      // Casts the root to LinearLayout; a root of another class fails here with
      // ClassCastException.
      return new ActivityCourseNoticeBinding((LinearLayout) rootView, cardView, civLive, civThumb,
          ivNoticeColoe, ivPlay, tvAddImage, tvCameraVideo, tvToStart, tvUploadVideo, videoPlay);
    }
    // For example, if iv_play is missing, the four earlier lookups pass and id is R.id.iv_play.
    // The message then ends with the resource name in package:type/entry form, ending in
    // id/iv_play. Later missing ids are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
