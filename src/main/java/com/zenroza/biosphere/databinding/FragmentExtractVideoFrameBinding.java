/*
 * Holds typed references to the views of the fragment_extract_video_frame layout, which is rooted
 * at a ConstraintLayout. inflate builds the tree and hands the root to bind. bind resolves ten
 * child ids one at a time and keeps id set to the one being tried, so the first missing view stops
 * the search and its name goes into a NullPointerException. The root is cast only after every
 * child has been found, and the result carries all ten children plus the root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.ThumbnailSelectTimeView;

public final class FragmentExtractVideoFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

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

  private FragmentExtractVideoFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvVideoImage, @NonNull FrameLayout selCoverFrameLayout,
      @NonNull TextView selCoverTv, @NonNull VideoView selCoverVideoView,
      @NonNull ThumbnailSelectTimeView thumbSelTimeView) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtractVideoFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtractVideoFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The root is added below only when asked, and
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_extract_video_frame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtractVideoFrameBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id, and that order decides which id is reported when
      // several are missing. For example, with both rl_back and thumb_sel_time_view absent, the
      // message names rl_back, since it is tried fifth and the search stops there.
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_video_image;
      RecyclerView rvVideoImage = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoImage == null) {
        break missingId;
      }

      id = R.id.sel_cover_frame_layout;
      FrameLayout selCoverFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (selCoverFrameLayout == null) {
        break missingId;
      }

      id = R.id.sel_cover_tv;
      TextView selCoverTv = ViewBindings.findChildViewById(rootView, id);
      if (selCoverTv == null) {
        break missingId;
      }

      id = R.id.sel_cover_video_view;
      VideoView selCoverVideoView = ViewBindings.findChildViewById(rootView, id);
      if (selCoverVideoView == null) {
        break missingId;
      }

      id = R.id.thumb_sel_time_view;
      // findChildViewById returns a generic type, so the cast happens at this assignment. A view
      // with this id that is not a ThumbnailSelectTimeView throws ClassCastException, not the
      // missing-view error; the same holds for every lookup above.
      ThumbnailSelectTimeView thumbSelTimeView = ViewBindings.findChildViewById(rootView, id);
      if (thumbSelTimeView == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a ConstraintLayout fails only after all ten
      // children were found.
      return new FragmentExtractVideoFrameBinding((ConstraintLayout) rootView, centerTitle, imgBack,
          rightTitle, rlBack, rlTitle, rvVideoImage, selCoverFrameLayout, selCoverTv,
          selCoverVideoView, thumbSelTimeView);
    }
    // getResourceName gives the id's package:type/name form, so the exception names the layout
    // entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
