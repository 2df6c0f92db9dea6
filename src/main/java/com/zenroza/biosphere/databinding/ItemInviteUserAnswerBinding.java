/*
 * Binds the item_invite_user_answer layout: a LinearLayout root holding a user image, a choice
 * marker, a label and a name. inflate creates the tree from the resource and hands it to bind.
 * bind resolves the four children in a fixed order and stops at the first one it cannot find,
 * reporting that id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemInviteUserAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final ImageView ivChoose;

  /**
   * Declared as AppCompatTextView, so the view with id tv_user_label must be that class or a
   * subclass. The lookup result is cast to this type when assigned.
   */
  @NonNull
  public final AppCompatTextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemInviteUserAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserImage, @NonNull ImageView ivChoose,
      @NonNull AppCompatTextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserImage = civUserImage;
    this.ivChoose = ivChoose;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteUserAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteUserAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the view is added to parent
    // only once, by addView.
    View root = inflater.inflate(R.layout.item_invite_user_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteUserAnswerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.civ_user_image;
      CircleImageView civUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserImage == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
        break missingId;
      }

      // A view with this id but of another class is found, then fails the cast with
      // ClassCastException rather than the missing-view error.
      id = R.id.tv_user_label;
      AppCompatTextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's top element to be that type.
      return new ItemInviteUserAnswerBinding((LinearLayout) rootView, civUserImage, ivChoose,
          tvUserLabel, tvUserName);
    }
    // Reached only through a break, so id is the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
