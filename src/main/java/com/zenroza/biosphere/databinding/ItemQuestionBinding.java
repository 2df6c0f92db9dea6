/*
 * Holds direct references to the views of the item_question layout, whose root is a
 * ConstraintLayout. The layout has two rounded images (avatar and photo) and four texts: content,
 * title, and a teacher name and description. Views arrive either through inflate, which inflates
 * and then delegates, or through bind on a root the caller already holds. bind checks each
 * required child in turn, and the constructor stores them in final fields.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenroza.biosphere.R;

public final class ItemQuestionBinding implements ViewBinding {
  /**
   * Unlike the list-item bindings with LinearLayout roots, this root is a ConstraintLayout, and
   * getRoot returns that narrower type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTeacherDesc;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only by bind, so every instance holds six non-null child views plus the root.
   */
  private ItemQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView ivAvatar, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvContent, @NonNull TextView tvTeacherDesc, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivPhoto = ivPhoto;
    this.tvContent = tvContent;
    this.tvTeacherDesc = tvTeacherDesc;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout attributes are not resolved against any
    // container and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; it returns the layout root, and parent only shapes its
    // layout parameters.
    View root = inflater.inflate(R.layout.item_question, parent, false);
    if (attachToParent) {
      // Manual attachment, which dereferences parent, so a null parent is only valid when
      // attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookup order sets which absent view gets reported. With both iv_photo and tv_title absent,
    // the loop stops at iv_photo, the second check.
    missingId: {
      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_teacher_desc;
      TextView tvTeacherDesc = rootView.findViewById(id);
      if (tvTeacherDesc == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the inflated root has another
      // type, even though every child was found.
      return new ItemQuestionBinding((ConstraintLayout) rootView, ivAvatar, ivPhoto, tvContent,
          tvTeacherDesc, tvTeacherName, tvTitle);
    }
    // The message carries the package:type/entry name of the id, ending in id/iv_photo in the
    // example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
