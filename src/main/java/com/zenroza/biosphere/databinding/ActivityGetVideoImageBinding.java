/*
 * Binds the views of the activity_get_video_image layout to typed final fields, so callers reach
 * them without their own findViewById calls. Both inflate overloads end in bind. bind looks up
 * each required id under the given root in a fixed order, and only reaches the private constructor
 * once every lookup has found a view. The object holds view references and nothing else, and none
 * of its fields change after construction.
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
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ThumbnailSelectTimeView;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private, so a
 * caller never sees one with a null field.
 */
public final class ActivityGetVideoImageBinding implements ViewBinding {
  /**
   * Stored separately from the public fields and exposed only through getRoot; it is the same
   * object that was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final LinearLayout rlTitle;

  @NonNull
  public final RecyclerView rvVideoImage;

  @NonNull
  public final FrameLayout selCoverFrameLayout;

  @NonNull
  public final TextView selCoverTv;

  @NonNull
  public final VideoView selCoverVideoView;

  @NonNull
  public final ThumbnailSelectTimeView thumbSelTimeView;

  @NonNull
  public final View viewLine;

  /**
   * Receives views that bind has already checked for null; it does no lookup or validation of its
   * own.
   */
  private ActivityGetVideoImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull LinearLayout rlTitle,
      @NonNull RecyclerView rvVideoImage, @NonNull FrameLayout selCoverFrameLayout,
      @NonNull TextView selCoverTv, @NonNull VideoView selCoverVideoView,
      @NonNull ThumbnailSelectTimeView thumbSelTimeView, @NonNull View viewLine) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.rvVideoImage = rvVideoImage;
    this.selCoverFrameLayout = selCoverFrameLayout;
    this.selCoverTv = selCoverTv;
    this.selCoverVideoView = selCoverVideoView;
    this.thumbSelTimeView = thumbSelTimeView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGetVideoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, no parent's layout params are applied to the root and it is
    // attached nowhere; the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGetVideoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attachment off lets the parent supply the root's layout
    // params, with attachment handled separately below.
    View root = inflater.inflate(R.layout.activity_get_video_image, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGetVideoImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failed lookup one exit: a break skips the constructor call and
    // falls through to the throw, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first missing view, so only that view is
      // reported even if later ones are also absent.
      id = R.id.center_title;
      TextView centerTitle = rootView.findViewById(id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = rootView.findViewById(id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = rootView.findViewById(id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      LinearLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_video_image;
      RecyclerView rvVideoImage = rootView.findViewById(id);
      if (rvVideoImage == null) {
        break missingId;
      }

      id = R.id.sel_cover_frame_layout;
      FrameLayout selCoverFrameLayout = rootView.findViewById(id);
      if (selCoverFrameLayout == null) {
        break missingId;
      }

      id = R.id.sel_cover_tv;
      TextView selCoverTv = rootView.findViewById(id);
      if (selCoverTv == null) {
        break missingId;
      }

      id = R.id.sel_cover_video_view;
      VideoView selCoverVideoView = rootView.findViewById(id);
      if (selCoverVideoView == null) {
        break missingId;
      }

      id = R.id.thumb_sel_time_view;
      // The lookup only checks presence; assigning the result to ThumbnailSelectTimeView casts it,
      // so a view of another class under this id throws ClassCastException instead.
      ThumbnailSelectTimeView thumbSelTimeView = rootView.findViewById(id);
      if (thumbSelTimeView == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        break missingId;
      }

      // Assumes the layout's top-level element is a RelativeLayout; any other root type throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityGetVideoImageBinding((RelativeLayout) rootView, centerTitle, imgBack,
          rightTitle, rlBack, rlTitle, rvVideoImage, selCoverFrameLayout, selCoverTv,
          selCoverVideoView, thumbSelTimeView, viewLine);
    }
    // For example, if rl_back is absent, the first three lookups pass, id is left as R.id.rl_back,
    // and getResourceName yields a name of the form package:id/rl_back for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces at bind time rather than at the first use of a field; as an unchecked
    // exception it needs no try block from callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
