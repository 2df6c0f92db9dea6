/*
 * Inflates the item_my_follow_list layout and holds seven views from it, with a RelativeLayout as
 * the root. Both inflate overloads send the inflated root to bind. bind finds each child by id in
 * order, and either builds the binding or throws a NullPointerException naming the first id it did
 * not find. It uses the same iv_avatar, iv_qualification, rv_user_divider, tv_fans_num, tv_follow,
 * tv_name and tv_user_label ids as the fans list binding, but has no ll_user_label and uses a
 * RelativeLayout root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

public final class ItemMyFollowListBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, matching the cast in bind. getRoot returns it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The biosphere widget CircleImageView. The layout must declare this class or a subclass for
   * iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final RView rvUserDivider;

  @NonNull
  public final TextView tvFansNum;

  /**
   * Requires a BLTextView, or a subclass, under tv_follow. Otherwise the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * Private. Only bind builds instances, and only after every child has been located.
   */
  private ItemMyFollowListBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivQualification,
      @NonNull RView rvUserDivider, @NonNull TextView tvFansNum, @NonNull BLTextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvUserLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQualification = ivQualification;
    this.rvUserDivider = rvUserDivider;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvUserLabel = tvUserLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the method return the item root whether or not it
    // attaches. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_my_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The lookup order fixes which id is reported when several are missing. iv_avatar comes
      // first.
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.rv_user_divider;
      RView rvUserDivider = ViewBindings.findChildViewById(rootView, id);
      if (rvUserDivider == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BLTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      // Runs only after all seven lookups succeeded. A root that is not a RelativeLayout fails at
      // this cast with ClassCastException.
      return new ItemMyFollowListBinding((RelativeLayout) rootView, ivAvatar, ivQualification,
          rvUserDivider, tvFansNum, tvFollow, tvName, tvUserLabel);
    }
    // Gives the full package:type/entry name of the id that failed, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
