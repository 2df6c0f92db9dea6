/*
 * Wraps an inflated, RelativeLayout-rooted view tree in an object whose final fields hold sixteen
 * of its descendant views, each found once by id so callers need no repeated lookups. Both inflate
 * overloads funnel into the three-argument form. That form inflates the tree, optionally attaches
 * it to a parent, and hands it to bind. bind resolves every id in a fixed order and passes the
 * results to the private constructor. The object keeps no mutable state, and bind can also be
 * called directly on a tree that was inflated elsewhere.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

/**
 * Instances come only from bind, so every public field is non-null once a caller holds one. A
 * layout missing any of the sixteen ids fails inside bind instead of yielding a partly filled
 * binding.
 */
public final class AgoraEduSettingComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat agoraSettingDialogLayout;

  @NonNull
  public final View agoraSettingDivider;

  @NonNull
  public final AppCompatTextView agoraSettingExitButton;

  @NonNull
  public final RelativeLayout agoraSettingExitButtonLayout;

  @NonNull
  public final AppCompatTextView agoraSettingMicText;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraBack;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraFront;

  @NonNull
  public final AppCompatImageView agoraSettingPopupCameraSwitch;

  @NonNull
  public final AppCompatTextView agoraSettingPopupCameraText;

  @NonNull
  public final RelativeLayout agoraSettingPopupMicLayout;

  @NonNull
  public final AppCompatImageView agoraSettingPopupMicSwitch;

  @NonNull
  public final AppCompatImageView agoraSettingPopupVolumeSwitch;

  @NonNull
  public final RelativeLayout agoraSettingVolumeLayout;

  @NonNull
  public final AppCompatTextView agoraSettingVolumeText;

  @NonNull
  public final AppCompatTextView agoraShareLink;

  @NonNull
  public final View agoraShareLinkLine;

  /**
   * Private, so bind is the only caller, and bind has already rejected every null lookup. The
   * argument order must match the call at the end of bind, because several parameters share a type
   * and a swap would still compile.
   */
  private AgoraEduSettingComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat agoraSettingDialogLayout, @NonNull View agoraSettingDivider,
      @NonNull AppCompatTextView agoraSettingExitButton,
      @NonNull RelativeLayout agoraSettingExitButtonLayout,
      @NonNull AppCompatTextView agoraSettingMicText,
      @NonNull AppCompatTextView agoraSettingPopupCameraBack,
      @NonNull AppCompatTextView agoraSettingPopupCameraFront,
      @NonNull AppCompatImageView agoraSettingPopupCameraSwitch,
      @NonNull AppCompatTextView agoraSettingPopupCameraText,
      @NonNull RelativeLayout agoraSettingPopupMicLayout,
      @NonNull AppCompatImageView agoraSettingPopupMicSwitch,
      @NonNull AppCompatImageView agoraSettingPopupVolumeSwitch,
      @NonNull RelativeLayout agoraSettingVolumeLayout,
      @NonNull AppCompatTextView agoraSettingVolumeText, @NonNull AppCompatTextView agoraShareLink,
      @NonNull View agoraShareLinkLine) {
    this.rootView = rootView;
    this.agoraSettingDialogLayout = agoraSettingDialogLayout;
    this.agoraSettingDivider = agoraSettingDivider;
    this.agoraSettingExitButton = agoraSettingExitButton;
    this.agoraSettingExitButtonLayout = agoraSettingExitButtonLayout;
    this.agoraSettingMicText = agoraSettingMicText;
    this.agoraSettingPopupCameraBack = agoraSettingPopupCameraBack;
    this.agoraSettingPopupCameraFront = agoraSettingPopupCameraFront;
    this.agoraSettingPopupCameraSwitch = agoraSettingPopupCameraSwitch;
    this.agoraSettingPopupCameraText = agoraSettingPopupCameraText;
    this.agoraSettingPopupMicLayout = agoraSettingPopupMicLayout;
    this.agoraSettingPopupMicSwitch = agoraSettingPopupMicSwitch;
    this.agoraSettingPopupVolumeSwitch = agoraSettingPopupVolumeSwitch;
    this.agoraSettingVolumeLayout = agoraSettingVolumeLayout;
    this.agoraSettingVolumeText = agoraSettingVolumeText;
    this.agoraShareLink = agoraShareLink;
    this.agoraShareLinkLine = agoraShareLinkLine;
  }

  /**
   * Returns the exact view passed to bind, typed as RelativeLayout. When inflate was asked to
   * attach, this is the view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container from which to build the root's LayoutParams, and
   * nothing is attached.
   */
  @NonNull
  public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * directly; with a null parent it throws NullPointerException.
   */
  @NonNull
  public static AgoraEduSettingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build LayoutParams that suit it, while false keeps the
    // inflater from attaching. Attaching is done below so that the returned view is the layout's
    // own root, not the parent.
    View root = inflater.inflate(R.layout.agora_edu_setting_component, parent, false);
    // Attachment happens before bind, so if bind throws, the inflated tree has already been added
    // to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id it cannot find. The lookups run in
   * field-declaration order, so when several views are absent, agora_setting_dialog_layout is
   * reported before any of the others.
   */
  @NonNull
  public static AgoraEduSettingComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor call and landing
    // on the error path with id still holding the id that failed. Example: if
    // agora_setting_mic_text is absent, the first four lookups succeed, id is set to the mic-text
    // id, the null check breaks out, and the message names that resource.
    missingId: {
      id = R.id.agora_setting_dialog_layout;
      // Each local is declared inside the block, so the constructor call at its end is reached
      // only after every earlier null check has passed.
      LinearLayoutCompat agoraSettingDialogLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingDialogLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_divider;
      View agoraSettingDivider = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingDivider == null) {
        break missingId;
      }

      id = R.id.agora_setting_exit_button;
      AppCompatTextView agoraSettingExitButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingExitButton == null) {
        break missingId;
      }

      id = R.id.agora_setting_exit_button_layout;
      RelativeLayout agoraSettingExitButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingExitButtonLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_mic_text;
      AppCompatTextView agoraSettingMicText = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingMicText == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_back;
      AppCompatTextView agoraSettingPopupCameraBack = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupCameraBack == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_front;
      AppCompatTextView agoraSettingPopupCameraFront = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupCameraFront == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_switch;
      AppCompatImageView agoraSettingPopupCameraSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupCameraSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_camera_text;
      AppCompatTextView agoraSettingPopupCameraText = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupCameraText == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_mic_layout;
      RelativeLayout agoraSettingPopupMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupMicLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_mic_switch;
      AppCompatImageView agoraSettingPopupMicSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupMicSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_popup_volume_switch;
      AppCompatImageView agoraSettingPopupVolumeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingPopupVolumeSwitch == null) {
        break missingId;
      }

      id = R.id.agora_setting_volume_layout;
      RelativeLayout agoraSettingVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingVolumeLayout == null) {
        break missingId;
      }

      id = R.id.agora_setting_volume_text;
      AppCompatTextView agoraSettingVolumeText = ViewBindings.findChildViewById(rootView, id);
      if (agoraSettingVolumeText == null) {
        break missingId;
      }

      id = R.id.agora_share_link;
      AppCompatTextView agoraShareLink = ViewBindings.findChildViewById(rootView, id);
      if (agoraShareLink == null) {
        break missingId;
      }

      id = R.id.agora_share_link_line;
      View agoraShareLinkLine = ViewBindings.findChildViewById(rootView, id);
      if (agoraShareLinkLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the tree's root is not a RelativeLayout, even if
      // all sixteen children were found.
      return new AgoraEduSettingComponentBinding((RelativeLayout) rootView,
          agoraSettingDialogLayout, agoraSettingDivider, agoraSettingExitButton,
          agoraSettingExitButtonLayout, agoraSettingMicText, agoraSettingPopupCameraBack,
          agoraSettingPopupCameraFront, agoraSettingPopupCameraSwitch, agoraSettingPopupCameraText,
          agoraSettingPopupMicLayout, agoraSettingPopupMicSwitch, agoraSettingPopupVolumeSwitch,
          agoraSettingVolumeLayout, agoraSettingVolumeText, agoraShareLink, agoraShareLinkLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form so that the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at once, so no binding object is ever created for a tree that only partly matches.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
