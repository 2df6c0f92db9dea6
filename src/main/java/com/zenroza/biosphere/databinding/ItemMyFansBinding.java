/*
 * Inflates the item_my_fans layout and holds a CircleImageView and three TextViews from it. Two of
 * the TextViews have names like button ids. Each inflate call passes its root to bind, which finds
 * the four children by id and returns a binding. If one is absent, bind throws with that id's
 * resource name.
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

public final class ItemMyFansBinding implements ViewBinding {
  /**
   * The inflated root, typed as LinearLayout because of the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView in code. The layout may declare a subclass under btn_focus, but not an unrelated
   * class.
   */
  @NonNull
  public final TextView btnFocus;

  @NonNull
  public final TextView btnFocusCancel;

  @NonNull
  public final CircleImageView civFriendHeader;

  @NonNull
  public final TextView tvName;

  /**
   * Called only from bind, after all four lookups have succeeded.
   */
  private ItemMyFansBinding(@NonNull LinearLayout rootView, @NonNull TextView btnFocus,
      @NonNull TextView btnFocusCancel, @NonNull CircleImageView civFriendHeader,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnFocus = btnFocus;
    this.btnFocusCancel = btnFocusCancel;
    this.civFriendHeader = civFriendHeader;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller must add the root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the item root. It is then
    // attached manually when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // btn_focus is checked before the others.
      id = R.id.btn_focus;
      TextView btnFocus = ViewBindings.findChildViewById(rootView, id);
      if (btnFocus == null) {
        break missingId;
      }

      id = R.id.btn_focus_cancel;
      TextView btnFocusCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnFocusCancel == null) {
        break missingId;
      }

      id = R.id.civ_friend_header;
      CircleImageView civFriendHeader = ViewBindings.findChildViewById(rootView, id);
      if (civFriendHeader == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens only after all four children were found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ItemMyFansBinding((LinearLayout) rootView, btnFocus, btnFocusCancel,
          civFriendHeader, tvName);
    }
    // Turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
