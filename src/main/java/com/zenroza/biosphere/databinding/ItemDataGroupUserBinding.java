/*
 * Gives typed access to the two required views of the item_data_group_user layout beneath a
 * FrameLayout root. inflate builds the layout and passes its root to bind, which looks up
 * civUserAvatar and rlInvite by ID and throws if either is absent, so a constructed instance holds
 * both.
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

public final class ItemDataGroupUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final RRelativeLayout rlInvite;

  private ItemDataGroupUserBinding(@NonNull FrameLayout rootView,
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
  public static ItemDataGroupUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only lends layout params; attaching happens afterward through addView, so
   * bind receives the inflated root. A true attachToParent with a null parent throws from addView.
   */
  @NonNull
  public static ItemDataGroupUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_data_group_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataGroupUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup so that after a break it holds the failing ID: if
    // civ_user_avatar is found but rl_invite is not, the exception names rl_invite.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.rl_invite;
      RRelativeLayout rlInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlInvite == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a FrameLayout.
      return new ItemDataGroupUserBinding((FrameLayout) rootView, civUserAvatar, rlInvite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
