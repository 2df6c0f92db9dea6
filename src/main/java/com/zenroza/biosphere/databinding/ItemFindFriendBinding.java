/*
 * Wraps the item_find_friend layout: two TextViews with the btn_focus and btn_focus_cannel ids and
 * a CircleImageView, under a LinearLayout root. The static inflate methods build the tree and pass
 * it to bind, which resolves all three children and fails with a NullPointerException naming the
 * first missing one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemFindFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnFocusCannel;

  @NonNull
  public final CircleImageView civFriendHeader;

  /**
   * Two TextView parameters sit side by side, so bind must pass them in order; swapping them would
   * still compile but bind each field to the wrong view.
   */
  private ItemFindFriendBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFocus,
      @NonNull TextView btnFocusCannel, @NonNull CircleImageView civFriendHeader) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.btnFocusCannel = btnFocusCannel;
    this.civFriendHeader = civFriendHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container supplies layout parameters and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_find_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookup order is btn_focus, btn_focus_cannel, civ_friend_header; each step stores its id
    // first, so a break reports exactly the lookup that returned null.
    missingId: {
      id = R.id.btn_focus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_focus_cannel;
      TextView btnFocusCannel = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusCannel == null) {
        break missingId;
      }

      id = R.id.civ_friend_header;
      CircleImageView civFriendHeader = ViewBindings.findChildViewById(rootView, id);
      if (civFriendHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ItemFindFriendBinding((LinearLayout) rootView, btnFocus, btnFocusCannel,
          civFriendHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
