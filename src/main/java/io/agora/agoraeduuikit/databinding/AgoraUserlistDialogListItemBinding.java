/*
 * Wraps one inflated row of the roster list. It holds final references to nineteen required child
 * views under a LinearLayout root. The inflate methods inflate the row layout and hand its root to
 * bind. bind finds each child by id in a fixed order and builds the object only when every lookup
 * succeeds; otherwise it throws, naming the first id it could not find. The access, camera,
 * desktop, kickout and mic entries each pair an AppCompatImageView icon with a
 * SquareRelativeLayout, and these five groups plus the name and star groups each have a
 * RelativeLayout. Each inflate or bind call returns a new binding object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;
import io.agora.agoraeduuikit.component.SquareRelativeLayout;

public final class AgoraUserlistDialogListItemBinding implements ViewBinding {
  /**
   * Row root returned by getRoot. bind casts its argument to LinearLayout, so any other root type
   * ends in a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Seven RelativeLayout containers, one per group: access, camera, desktop, kickout, mic, name
   * and star.
   */
  @NonNull
  public final RelativeLayout agoraRosterListItemAccessLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemCameraLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemDesktopLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemKickoutLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemMicLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemNameLayout;

  @NonNull
  public final RelativeLayout agoraRosterListItemStarLayout;

  /**
   * The five SquareRelativeLayout fields use a type from this library rather than the platform, so
   * a view with one of these ids but a different class fails when it is assigned.
   */
  @NonNull
  public final SquareRelativeLayout rosterAccessTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemAccessIcon;

  @NonNull
  public final AppCompatImageView rosterItemCameraIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemCameraTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemDesktopIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemDesktopTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemKickoutIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemKickoutTouchArea;

  @NonNull
  public final AppCompatImageView rosterItemMicIcon;

  @NonNull
  public final SquareRelativeLayout rosterItemMicTouchArea;

  /**
   * The star group is bound twice: once as a CheckedTextView here and once as a separate
   * AppCompatImageView in starIcon. Code that changes the star must decide which of the two views
   * it updates.
   */
  @NonNull
  public final CheckedTextView rosterItemStarIconText;

  @NonNull
  public final TextView rosterItemUserName;

  @NonNull
  public final AppCompatImageView starIcon;

  private AgoraUserlistDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout agoraRosterListItemAccessLayout,
      @NonNull RelativeLayout agoraRosterListItemCameraLayout,
      @NonNull RelativeLayout agoraRosterListItemDesktopLayout,
      @NonNull RelativeLayout agoraRosterListItemKickoutLayout,
      @NonNull RelativeLayout agoraRosterListItemMicLayout,
      @NonNull RelativeLayout agoraRosterListItemNameLayout,
      @NonNull RelativeLayout agoraRosterListItemStarLayout,
      @NonNull SquareRelativeLayout rosterAccessTouchArea,
      @NonNull AppCompatImageView rosterItemAccessIcon,
      @NonNull AppCompatImageView rosterItemCameraIcon,
      @NonNull SquareRelativeLayout rosterItemCameraTouchArea,
      @NonNull AppCompatImageView rosterItemDesktopIcon,
      @NonNull SquareRelativeLayout rosterItemDesktopTouchArea,
      @NonNull AppCompatImageView rosterItemKickoutIcon,
      @NonNull SquareRelativeLayout rosterItemKickoutTouchArea,
      @NonNull AppCompatImageView rosterItemMicIcon,
      @NonNull SquareRelativeLayout rosterItemMicTouchArea,
      @NonNull CheckedTextView rosterItemStarIconText, @NonNull TextView rosterItemUserName,
      @NonNull AppCompatImageView starIcon) {
    this.rootView = rootView;
    this.agoraRosterListItemAccessLayout = agoraRosterListItemAccessLayout;
    this.agoraRosterListItemCameraLayout = agoraRosterListItemCameraLayout;
    this.agoraRosterListItemDesktopLayout = agoraRosterListItemDesktopLayout;
    this.agoraRosterListItemKickoutLayout = agoraRosterListItemKickoutLayout;
    this.agoraRosterListItemMicLayout = agoraRosterListItemMicLayout;
    this.agoraRosterListItemNameLayout = agoraRosterListItemNameLayout;
    this.agoraRosterListItemStarLayout = agoraRosterListItemStarLayout;
    this.rosterAccessTouchArea = rosterAccessTouchArea;
    this.rosterItemAccessIcon = rosterItemAccessIcon;
    this.rosterItemCameraIcon = rosterItemCameraIcon;
    this.rosterItemCameraTouchArea = rosterItemCameraTouchArea;
    this.rosterItemDesktopIcon = rosterItemDesktopIcon;
    this.rosterItemDesktopTouchArea = rosterItemDesktopTouchArea;
    this.rosterItemKickoutIcon = rosterItemKickoutIcon;
    this.rosterItemKickoutTouchArea = rosterItemKickoutTouchArea;
    this.rosterItemMicIcon = rosterItemMicIcon;
    this.rosterItemMicTouchArea = rosterItemMicTouchArea;
    this.rosterItemStarIconText = rosterItemStarIconText;
    this.rosterItemUserName = rosterItemUserName;
    this.starIcon = starIcon;
  }

  /**
   * Returns the exact LinearLayout that bind was given; no copy is made.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the row root has no parent to turn its layout_ attributes into layout params,
   * and it stays detached.
   */
  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent set to true needs a non-null parent, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static AgoraUserlistDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the call returns the row root itself and not parent. A
    // given parent still supplies layout params. bind must start from this root, because the
    // lookups search beneath it.
    View root = inflater.inflate(R.layout.agora_userlist_dialog_list_item, parent, false);
    // Attaching by hand before bind means a missing child throws only after the row is already
    // inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException when every
   * child is found but rootView is not a LinearLayout.
   */
  @NonNull
  public static AgoraUserlistDialogListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this labeled block, jumping past the return to the throw below
    // with id still holding the failing id. Lookups stop at the first failure, so only one missing
    // id is ever reported per call.
    missingId: {
      id = R.id.agora_roster_list_item_access_layout;
      RelativeLayout agoraRosterListItemAccessLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemAccessLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_camera_layout;
      RelativeLayout agoraRosterListItemCameraLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemCameraLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_desktop_layout;
      RelativeLayout agoraRosterListItemDesktopLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemDesktopLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_kickout_layout;
      RelativeLayout agoraRosterListItemKickoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemKickoutLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_mic_layout;
      RelativeLayout agoraRosterListItemMicLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemMicLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_name_layout;
      RelativeLayout agoraRosterListItemNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemNameLayout == null) {
        break missingId;
      }

      id = R.id.agora_roster_list_item_star_layout;
      RelativeLayout agoraRosterListItemStarLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraRosterListItemStarLayout == null) {
        break missingId;
      }

      // The lookup order here sets which id is reported first. For example, if both
      // roster_access_touch_area and star_icon are missing, only roster_access_touch_area appears
      // in the message, because it is checked seventeenth of nineteen and star_icon is checked
      // last.
      id = R.id.roster_access_touch_area;
      SquareRelativeLayout rosterAccessTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterAccessTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_access_icon;
      AppCompatImageView rosterItemAccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemAccessIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_icon;
      AppCompatImageView rosterItemCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemCameraIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_camera_touch_area;
      SquareRelativeLayout rosterItemCameraTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemCameraTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_icon;
      AppCompatImageView rosterItemDesktopIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemDesktopIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_desktop_touch_area;
      SquareRelativeLayout rosterItemDesktopTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemDesktopTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_icon;
      AppCompatImageView rosterItemKickoutIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemKickoutIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_kickout_touch_area;
      SquareRelativeLayout rosterItemKickoutTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemKickoutTouchArea == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_icon;
      AppCompatImageView rosterItemMicIcon = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemMicIcon == null) {
        break missingId;
      }

      id = R.id.roster_item_mic_touch_area;
      SquareRelativeLayout rosterItemMicTouchArea = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemMicTouchArea == null) {
        break missingId;
      }

      // Found through the same id search as the other children; being a CheckedTextView adds
      // nothing to the check beyond the type.
      id = R.id.roster_item_star_icon_text;
      CheckedTextView rosterItemStarIconText = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemStarIconText == null) {
        break missingId;
      }

      id = R.id.roster_item_user_name;
      TextView rosterItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (rosterItemUserName == null) {
        break missingId;
      }

      id = R.id.star_icon;
      AppCompatImageView starIcon = ViewBindings.findChildViewById(rootView, id);
      if (starIcon == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned non-null views.
      return new AgoraUserlistDialogListItemBinding((LinearLayout) rootView,
          agoraRosterListItemAccessLayout, agoraRosterListItemCameraLayout,
          agoraRosterListItemDesktopLayout, agoraRosterListItemKickoutLayout,
          agoraRosterListItemMicLayout, agoraRosterListItemNameLayout, agoraRosterListItemStarLayout,
          rosterAccessTouchArea, rosterItemAccessIcon, rosterItemCameraIcon,
          rosterItemCameraTouchArea, rosterItemDesktopIcon, rosterItemDesktopTouchArea,
          rosterItemKickoutIcon, rosterItemKickoutTouchArea, rosterItemMicIcon,
          rosterItemMicTouchArea, rosterItemStarIconText, rosterItemUserName, starIcon);
    }
    // getResourceName resolves the int id to its package:type/entry name, which the exception
    // message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
