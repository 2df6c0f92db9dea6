/*
 * Gives typed access to the item_social_circle layout: a LinearLayout root with a CornerImageView
 * and two TextViews. inflate produces the view tree and forwards it to bind. bind checks the three
 * IDs in order and either builds the binding or throws a NullPointerException naming the first
 * missing ID.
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
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemSocialCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivSocialCircleBg;

  @NonNull
  public final TextView tvMessageNum;

  @NonNull
  public final TextView tvSocialCircleName;

  /**
   * Only bind calls this, and only with views it has already checked for null.
   */
  private ItemSocialCircleBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView ivSocialCircleBg, @NonNull TextView tvMessageNum,
      @NonNull TextView tvSocialCircleName) {
    this.rootView = rootView;
    this.ivSocialCircleBg = ivSocialCircleBg;
    this.tvMessageNum = tvMessageNum;
    this.tvSocialCircleName = tvSocialCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSocialCircleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_social_circle, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If both tv_message_num and tv_social_circle_name are missing, id ends as
    // R.id.tv_message_num, since the break happens at the first failed lookup.
    missingId: {
      id = R.id.iv_social_circle_bg;
      CornerImageView ivSocialCircleBg = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialCircleBg == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      TextView tvMessageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageNum == null) {
        break missingId;
      }

      id = R.id.tv_social_circle_name;
      TextView tvSocialCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCircleName == null) {
        break missingId;
      }

      return new ItemSocialCircleBinding((LinearLayout) rootView, ivSocialCircleBg, tvMessageNum,
          tvSocialCircleName);
    }
    // Reached only by a break; the resource name turns the numeric ID into a package:id/name
    // string for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
