/*
 * Inflates the item_my_fans_list layout and binds eight views, among them a nested LinearLayout,
 * an RView, a BLTextView, and the CircleImageView from the biosphere widget package. Both inflate
 * overloads hand the inflated root to bind. bind looks each child up by id in a fixed order, then
 * casts the root to LinearLayout. The first failed lookup ends the sequence and becomes a
 * NullPointerException carrying that id's resource name. Every field is final and set once in the
 * private constructor, so a binding always reflects the view tree it was built from.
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
import com.ruffian.library.widget.RView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

public final class ItemMyFansListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type matches the cast performed in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This CircleImageView is the biosphere widget class, not the commoncore one used by some other
   * item bindings. The layout must declare this class for iv_avatar.
   */
  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivQualification;

  /**
   * A LinearLayout found inside the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final RView rvUserDivider;

  @NonNull
  public final TextView tvFansNum;

  /**
   * Typed as BLTextView. A plain TextView under tv_follow would fail the typed lookup with a
   * ClassCastException.
   */
  @NonNull
  public final BLTextView tvFollow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserLabel;

  /**
   * Only bind calls this, once all eight children are known to be non-null.
   */
  private ItemMyFansListBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivQualification, @NonNull LinearLayout llUserLabel,
      @NonNull RView rvUserDivider, @NonNull TextView tvFansNum, @NonNull BLTextView tvFollow,
      @NonNull TextView tvName, @NonNull TextView tvUserLabel) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivQualification = ivQualification;
    this.llUserLabel = llUserLabel;
    this.rvUserDivider = rvUserDivider;
    this.tvFansNum = tvFansNum;
    this.tvFollow = tvFollow;
    this.tvName = tvName;
    this.tvUserLabel = tvUserLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and attachToParent false. No parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the item root. parent, when given,
    // shapes its layout params, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFansListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // If, for example, both ll_user_label and tv_name were absent, the exception would name
      // ll_user_label, because it is checked earlier in this sequence.
      id = R.id.iv_avatar;
      // The generic lookup casts to CircleImageView. A different widget class under iv_avatar
      // throws ClassCastException here, before the null check.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.ll_user_label;
      LinearLayout llUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (llUserLabel == null) {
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

      // Reached only after all eight lookups succeed. A non-LinearLayout root fails at this cast.
      return new ItemMyFansListBinding((LinearLayout) rootView, ivAvatar, ivQualification,
          llUserLabel, rvUserDivider, tvFansNum, tvFollow, tvName, tvUserLabel);
    }
    // id holds the value from the step that broke out, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
