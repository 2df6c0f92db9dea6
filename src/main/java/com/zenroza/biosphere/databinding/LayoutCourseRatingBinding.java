/*
 * Binds the layout_course_rating layout, a LinearLayout root with ten typed children: a corner
 * image, an emoji-aware edit text, a back image, a publish button, a rating bar, an image
 * RecyclerView and four text views. inflate builds the tree and hands it to bind, which resolves
 * the children in declaration order and throws on the first missing one. The binding adds no
 * behaviour of its own; callers set listeners and content through the public fields.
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
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import per.wsj.library.AndRatingBar;

public final class LayoutCourseRatingBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete LinearLayout type, so callers can use it without
   * casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civThumb;

  @NonNull
  public final EmojiEditText eetComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton mbPublish;

  @NonNull
  public final AndRatingBar rating;

  @NonNull
  public final RecyclerView rvAddImage;

  @NonNull
  public final TextView tvCommentNum;

  @NonNull
  public final TextView tvCourseTeacher;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvLevel;

  private LayoutCourseRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civThumb, @NonNull EmojiEditText eetComment,
      @NonNull ImageView ivBack, @NonNull MaterialButton mbPublish,
      @NonNull AndRatingBar rating, @NonNull RecyclerView rvAddImage,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCourseTeacher,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.civThumb = civThumb;
    this.eetComment = eetComment;
    this.ivBack = ivBack;
    this.mbPublish = mbPublish;
    this.rating = rating;
    this.rvAddImage = rvAddImage;
    this.tvCommentNum = tvCommentNum;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's LayoutParams type be used for the
    // root while the root itself is returned for binding; addView then attaches it only on
    // request, and fails if parent is null.
    View root = inflater.inflate(R.layout.layout_course_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseRatingBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the view that was not found.
    int id;
    // Ten lookups, each setting id before its search, so whichever fails leaves its own id behind,
    // e.g. a layout without rv_add_image reports that id even though the five earlier children
    // were found.
    missingId: {
      id = R.id.civ_thumb;
      CornerImageView civThumb = rootView.findViewById(id);
      if (civThumb == null) {
        break missingId;
      }

      id = R.id.eet_comment;
      EmojiEditText eetComment = rootView.findViewById(id);
      if (eetComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mb_publish;
      MaterialButton mbPublish = rootView.findViewById(id);
      if (mbPublish == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = rootView.findViewById(id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = rootView.findViewById(id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = rootView.findViewById(id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      // Constructor arguments follow the field order; the root cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new LayoutCourseRatingBinding((LinearLayout) rootView, civThumb, eetComment, ivBack,
          mbPublish, rating, rvAddImage, tvCommentNum, tvCourseTeacher, tvCourseTitle, tvLevel);
    }
    // The exception is a NullPointerException even though nothing is dereferenced; the message
    // carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
