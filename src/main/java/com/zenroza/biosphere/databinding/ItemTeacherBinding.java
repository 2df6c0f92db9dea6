/*
 * Gives typed access to the five child views of the item_teacher layout, under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind looks up each child by ID and throws at
 * the first one absent. Otherwise it returns a binding whose fields are all non-null.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civTeacherImage;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivTeacherType;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  /**
   * Private; bind is the sole caller and passes only views it has confirmed exist.
   */
  private ItemTeacherBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civTeacherImage, @NonNull ImageView ivQualification,
      @NonNull ImageView ivTeacherType, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherType) {
    this.rootView = rootView;
    this.civTeacherImage = civTeacherImage;
    this.ivQualification = ivQualification;
    this.ivTeacherType = ivTeacherType;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherType = tvTeacherType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the item root; attachment, if asked for,
    // happens through addView below.
    View root = inflater.inflate(R.layout.item_teacher, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is refreshed before each search, so a break leaves it on the first missing view and the
    // rest are not checked.
    missingId: {
      id = R.id.civ_teacher_image;
      CircleImageView civTeacherImage = rootView.findViewById(id);
      if (civTeacherImage == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_teacher_type;
      ImageView ivTeacherType = rootView.findViewById(id);
      if (ivTeacherType == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_teacher_type;
      TextView tvTeacherType = rootView.findViewById(id);
      if (tvTeacherType == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup, so a root that is not a LinearLayout fails
      // with ClassCastException despite all IDs being present.
      return new ItemTeacherBinding((LinearLayout) rootView, civTeacherImage, ivQualification,
          ivTeacherType, tvTeacherName, tvTeacherType);
    }
    // Resolves the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
