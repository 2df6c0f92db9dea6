/*
 * Binds the item_invite_group_user layout, whose FrameLayout root must contain an avatar image and
 * an RRelativeLayout with the rl_invite id. inflate creates the views and bind resolves both
 * children, so callers get non-null references or an exception.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RRelativeLayout;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemInviteGroupUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final RRelativeLayout rlInvite;

  private ItemInviteGroupUserBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull RRelativeLayout rlInvite) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.rlInvite = rlInvite;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. The inflater is always called with attach false,
   * and addView does the attaching.
   */
  @NonNull
  public static ItemInviteGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invite_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteGroupUserBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      // Checked only after the avatar is found, so when both ids are missing the error names
      // civ_user_avatar.
      id = R.id.rl_invite;
      RRelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      // The root must really be a FrameLayout, or this cast throws.
      return new ItemInviteGroupUserBinding((FrameLayout) rootView, civUserAvatar, rlInvite);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
