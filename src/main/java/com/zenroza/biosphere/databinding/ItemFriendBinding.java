/*
 * Binds the item_friend layout, whose root is a RelativeLayout holding a CircleImageView, a
 * BLTextView and two TextViews. inflate creates the tree and passes it to bind. bind resolves the
 * four children in order and calls the private constructor only when all exist, so each public
 * field is non-null. getRoot returns the root typed as a RelativeLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

public final class ItemFriendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final BLTextView tvIsFollow;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNickName;

  /**
   * Reached only from bind, with every view already checked for null.
   */
  private ItemFriendBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull BLTextView tvIsFollow, @NonNull TextView tvLabel, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvIsFollow = tvIsFollow;
    this.tvLabel = tvLabel;
    this.tvNickName = tvNickName;
  }

  /**
   * Returns the covariant RelativeLayout type, so callers can use RelativeLayout methods without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind then casts;
    // attaching is done afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFriendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // If iv_avatar and tv_is_follow exist but tv_label is missing, the break leaves id as
    // R.id.tv_label and tv_nick_name is never looked up.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      BLTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      return new ItemFriendBinding((RelativeLayout) rootView, ivAvatar, tvIsFollow, tvLabel,
          tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
