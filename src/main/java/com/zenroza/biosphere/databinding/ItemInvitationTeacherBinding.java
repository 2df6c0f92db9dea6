/*
 * Binds the item_invitation_teacher layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks up six required children by id
 * and stores them, with the LinearLayout root, in one holder whose fields cannot be reassigned.
 * Callers fill a row through the public fields and use getRoot to hand the top view to a
 * container. If the layout lacks any of the six ids, bind throws a NullPointerException naming
 * that id, so the XML and this class must change together.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemInvitationTeacherBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the concrete LinearLayout type rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTeacherImage;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LinearLayout llUserLabel;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  private ItemInvitationTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTeacherImage, @NonNull ImageView ivChoose,
      @NonNull ImageView ivQualification, @NonNull LinearLayout llUserLabel,
      @NonNull TextView tvTeacherName, @NonNull TextView tvTeacherType) {
    this.rootView = rootView;
    this.civTeacherImage = civTeacherImage;
    this.ivChoose = ivChoose;
    this.ivQualification = ivQualification;
    this.llUserLabel = llUserLabel;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherType = tvTeacherType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvitationTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater build layout params that suit the
    // parent, and addView below does the attaching. If attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_invitation_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvitationTeacherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.civ_teacher_image;
      CircleImageView civTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (civTeacherImage == null) {
        break missingId;
      }

      id = R.id.iv_choose;
      ImageView ivChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivChoose == null) {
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

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_type;
      TextView tvTeacherType = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherType == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element is another type fails with
      // ClassCastException instead of the missing-id error.
      return new ItemInvitationTeacherBinding((LinearLayout) rootView, civTeacherImage, ivChoose,
          ivQualification, llUserLabel, tvTeacherName, tvTeacherType);
    }
    // id still holds the lookup that failed. For example, if iv_choose is absent, the break comes
    // just after id was set to R.id.iv_choose, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
