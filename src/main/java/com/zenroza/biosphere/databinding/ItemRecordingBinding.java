/*
 * Holds direct references to the views of the item_recording layout, a LinearLayout root
 * containing a frame container, a thumbnail, play and fullscreen icons, a seek bar with current
 * and total time texts, and header, title, author and content areas. inflate creates the tree and
 * passes its root to bind. bind resolves nineteen children by id and takes one more view,
 * llytParent, from the root itself. It then builds the instance through the private constructor,
 * so every public field is filled before any caller sees it.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.biosphere.R;

public final class ItemRecordingBinding implements ViewBinding {
  /**
   * The layout root; llytParent refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every other public field, this is assigned once in the constructor and holds a non-null
   * view found by bind.
   */
  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final FrameLayout flVideoView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView ivFileLists;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivThumb;

  @NonNull
  public final LinearLayout llytBootom;

  /**
   * Not found by id: bind sets it by casting the root, so llytParent and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RoundedImageView rivHeader;

  @NonNull
  public final RelativeLayout rlytContent;

  /**
   * The field and its resource id share the camel-case name seekBar, unlike the underscore style
   * of the other ids here.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, passing the root twice: once as rootView and once as llytParent.
   */
  private ItemRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomContainer, @NonNull TextView currTime,
      @NonNull FrameLayout flVideoView, @NonNull ImageView fullscreen,
      @NonNull ImageView ivFileLists, @NonNull ImageView ivFollow, @NonNull ImageView ivPlay,
      @NonNull ImageView ivQualification, @NonNull ImageView ivThumb,
      @NonNull LinearLayout llytBootom, @NonNull LinearLayout llytParent,
      @NonNull ImageView playBtn, @NonNull RoundedImageView rivHeader,
      @NonNull RelativeLayout rlytContent, @NonNull SeekBar seekBar, @NonNull TextView totalTime,
      @NonNull TextView tvAuth, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.flVideoView = flVideoView;
    this.fullscreen = fullscreen;
    this.ivFileLists = ivFileLists;
    this.ivFollow = ivFollow;
    this.ivPlay = ivPlay;
    this.ivQualification = ivQualification;
    this.ivThumb = ivThumb;
    this.llytBootom = llytBootom;
    this.llytParent = llytParent;
    this.playBtn = playBtn;
    this.rivHeader = rivHeader;
    this.rlytContent = rlytContent;
    this.seekBar = seekBar;
    this.totalTime = totalTime;
    this.tvAuth = tvAuth;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout attributes are not resolved and the
    // caller must attach the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the returned view is always the item_recording root rather than parent.
    View root = inflater.inflate(R.layout.item_recording, parent, false);
    if (attachToParent) {
      // This addView call needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Nineteen id lookups run in this order, and the first null exits with id kept for the error
    // message. Later views are not searched after that point.
    missingId: {
      id = R.id.bottom_container;
      LinearLayout bottomContainer = rootView.findViewById(id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = rootView.findViewById(id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.fl_video_view;
      FrameLayout flVideoView = rootView.findViewById(id);
      if (flVideoView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = rootView.findViewById(id);
      if (fullscreen == null) {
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

      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_thumb;
      ImageView ivThumb = rootView.findViewById(id);
      if (ivThumb == null) {
        break missingId;
      }

      // The id is spelled llyt_bootom, and the field name follows that spelling.
      id = R.id.llyt_bootom;
      LinearLayout llytBootom = rootView.findViewById(id);
      if (llytBootom == null) {
        break missingId;
      }

      // This cast comes after the first ten lookups. If any of those views is absent, the
      // missing-view exception fires first. If all ten are present and the root is not a
      // LinearLayout, ClassCastException is thrown here before play_btn is searched.
      LinearLayout llytParent = (LinearLayout) rootView;

      // Lookups resume after the root cast. From here on, a failure can only be a missing view,
      // because the root type is already confirmed.
      id = R.id.play_btn;
      ImageView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.riv_header;
      RoundedImageView rivHeader = rootView.findViewById(id);
      if (rivHeader == null) {
        break missingId;
      }

      id = R.id.rlyt_content;
      RelativeLayout rlytContent = rootView.findViewById(id);
      if (rlytContent == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = rootView.findViewById(id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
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

      // Repeats the cast already done for llytParent, so it cannot fail at this point.
      return new ItemRecordingBinding((LinearLayout) rootView, bottomContainer, currTime,
          flVideoView, fullscreen, ivFileLists, ivFollow, ivPlay, ivQualification, ivThumb,
          llytBootom, llytParent, playBtn, rivHeader, rlytContent, seekBar, totalTime, tvAuth,
          tvContent, tvTitle, tvUserName);
    }
    // An absent seekBar, for example, gives a message ending in id/seekBar, from the
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
