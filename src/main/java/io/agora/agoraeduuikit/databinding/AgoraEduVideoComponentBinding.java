/*
 * Binds the views of the agora_edu_video_component layout to typed, non-null fields. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id
 * in a fixed order and builds the instance only when every lookup succeeds; otherwise it throws,
 * naming the first id that was missing. The root RelativeLayout is held twice, once as rootView
 * and once as cardView, and getRoot returns it.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.FcrHandWavingComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduVideoComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView audioIc;

  @NonNull
  public final RelativeLayout audioIcContainer;

  @NonNull
  public final AppCompatImageView boardGrantedIc;

  /**
   * This is the root view itself rather than a child, so bind gets it by casting instead of
   * looking it up by id.
   */
  @NonNull
  public final RelativeLayout cardView;

  @NonNull
  public final LinearLayout fcrNotVideoPlaceholderLayout;

  @NonNull
  public final AppCompatImageView fcrVideoPlaceholder;

  @NonNull
  public final FcrHandWavingComponent handWavingComponent;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final LinearLayout trophyLayout;

  @NonNull
  public final AppCompatTextView trophyText;

  @NonNull
  public final FrameLayout videoContainer;

  @NonNull
  public final AppCompatImageView videoIc;

  @NonNull
  public final RelativeLayout videoNameLayout;

  /**
   * Private, so bind is the only way to build an instance; every field it stores has either passed
   * a null check or is the root itself.
   */
  private AgoraEduVideoComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView audioIc, @NonNull RelativeLayout audioIcContainer,
      @NonNull AppCompatImageView boardGrantedIc, @NonNull RelativeLayout cardView,
      @NonNull LinearLayout fcrNotVideoPlaceholderLayout,
      @NonNull AppCompatImageView fcrVideoPlaceholder,
      @NonNull FcrHandWavingComponent handWavingComponent, @NonNull TextView nameText,
      @NonNull RelativeLayout optionsLayout, @NonNull LinearLayout trophyLayout,
      @NonNull AppCompatTextView trophyText, @NonNull FrameLayout videoContainer,
      @NonNull AppCompatImageView videoIc, @NonNull RelativeLayout videoNameLayout) {
    this.rootView = rootView;
    this.audioIc = audioIc;
    this.audioIcContainer = audioIcContainer;
    this.boardGrantedIc = boardGrantedIc;
    this.cardView = cardView;
    this.fcrNotVideoPlaceholderLayout = fcrNotVideoPlaceholderLayout;
    this.fcrVideoPlaceholder = fcrVideoPlaceholder;
    this.handWavingComponent = handWavingComponent;
    this.nameText = nameText;
    this.optionsLayout = optionsLayout;
    this.trophyLayout = trophyLayout;
    this.trophyText = trophyText;
    this.videoContainer = videoContainer;
    this.videoIc = videoIc;
    this.videoNameLayout = videoNameLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static AgoraEduVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root rather than the parent;
    // attaching is done by hand below, while layout params are still produced from parent when one
    // is given.
    View root = inflater.inflate(R.layout.agora_edu_video_component, parent, false);
    // If attachToParent is true and parent is null, parent.addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduVideoComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view has the id; the result is cast to the declared type at the assignment,
      // so a view of the wrong class fails with ClassCastException rather than the missing-view
      // error.
      id = R.id.audio_ic;
      AppCompatImageView audioIc = ViewBindings.findChildViewById(rootView, id);
      if (audioIc == null) {
        break missingId;
      }

      id = R.id.audio_ic_container;
      RelativeLayout audioIcContainer = ViewBindings.findChildViewById(rootView, id);
      if (audioIcContainer == null) {
        break missingId;
      }

      id = R.id.boardGranted_ic;
      AppCompatImageView boardGrantedIc = ViewBindings.findChildViewById(rootView, id);
      if (boardGrantedIc == null) {
        break missingId;
      }

      // Cast rather than looked up, because findChildViewById skips the root; a root that is not a
      // RelativeLayout fails here with ClassCastException, but only after the three lookups above
      // succeed.
      RelativeLayout cardView = (RelativeLayout) rootView;

      id = R.id.fcr_not_video_placeholder_layout;
      LinearLayout fcrNotVideoPlaceholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (fcrNotVideoPlaceholderLayout == null) {
        break missingId;
      }

      id = R.id.fcr_video_placeholder;
      AppCompatImageView fcrVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fcrVideoPlaceholder == null) {
        break missingId;
      }

      id = R.id.hand_waving_component;
      FcrHandWavingComponent handWavingComponent = ViewBindings.findChildViewById(rootView, id);
      if (handWavingComponent == null) {
        break missingId;
      }

      id = R.id.name_Text;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.options_Layout;
      RelativeLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.trophy_Layout;
      LinearLayout trophyLayout = ViewBindings.findChildViewById(rootView, id);
      if (trophyLayout == null) {
        break missingId;
      }

      id = R.id.trophy_Text;
      AppCompatTextView trophyText = ViewBindings.findChildViewById(rootView, id);
      if (trophyText == null) {
        break missingId;
      }

      id = R.id.videoContainer;
      FrameLayout videoContainer = ViewBindings.findChildViewById(rootView, id);
      if (videoContainer == null) {
        break missingId;
      }

      id = R.id.video_ic;
      AppCompatImageView videoIc = ViewBindings.findChildViewById(rootView, id);
      if (videoIc == null) {
        break missingId;
      }

      id = R.id.videoName_Layout;
      RelativeLayout videoNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoNameLayout == null) {
        break missingId;
      }

      // rootView is cast again for the rootView field, so rootView and cardView end up as the same
      // instance.
      return new AgoraEduVideoComponentBinding((RelativeLayout) rootView, audioIc, audioIcContainer,
          boardGrantedIc, cardView, fcrNotVideoPlaceholderLayout, fcrVideoPlaceholder,
          handWavingComponent, nameText, optionsLayout, trophyLayout, trophyText, videoContainer,
          videoIc, videoNameLayout);
    }
    // Reached only through a break, so id still holds the last id tried; if audio_ic and
    // audio_ic_container are found but boardGranted_ic is not, the message names boardGranted_ic
    // and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
