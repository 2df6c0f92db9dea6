/*
 * Holds typed references to the five child views of the item_circle_friend layout under its
 * LinearLayout root. The inflate overloads build the view tree and hand its root to bind. bind
 * looks up each child by id and either returns a binding with every field set or throws, naming
 * the first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemCircleFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, it is set once in the constructor and is non-null once bind
   * returns, because bind throws rather than build a binding with a gap.
   */
  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final BLTextView tvIsFollow;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemCircleFriendBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivQualification,
      @NonNull BLTextView tvIsFollow, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivQualification = ivQualification;
    this.tvIsFollow = tvIsFollow;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets it supply layout params. A true
    // attachToParent adds the view afterwards and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_circle_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFriendBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labelled block leaves id
    // on the first absent view. Lookups run in field order, so when several views are missing, the
    // earliest is reported.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.tv_is_follow;
      BLTextView tvIsFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvIsFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemCircleFriendBinding((LinearLayout) rootView, civUserHeader, ivQualification,
          tvIsFollow, tvUserLabel, tvUserName);
    }
    // For a missing tv_is_follow, id equals R.id.tv_is_follow and the message ends with its full
    // resource name in package:id/tv_is_follow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
