/*
 * Binds the activity_course_rating layout: a LinearLayout root and ten required child views, among
 * them an EmojiEditText, an AndRatingBar and a RecyclerView. The inflate overloads inflate the
 * layout and pass its root to bind, which looks up civ_thumb through tv_level in order and throws
 * NullPointerException naming the first id it cannot find. The resulting object is a fixed set of
 * final references, set once in the private constructor.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import per.wsj.library.AndRatingBar;

public final class ActivityCourseRatingBinding implements ViewBinding {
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

  /**
   * Typed as AndRatingBar, so the view at R.id.rating must be that class, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final AndRatingBar rating;

  /**
   * Only the reference is held; no adapter is set here, so the caller supplies one.
   */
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

  private ActivityCourseRatingBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civThumb, @NonNull EmojiEditText eetComment,
      @NonNull ImageView ivBack, @NonNull MaterialButton mbPublish, @NonNull AndRatingBar rating,
      @NonNull RecyclerView rvAddImage, @NonNull TextView tvCommentNum,
      @NonNull TextView tvCourseTeacher, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvLevel) {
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
  public static ActivityCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root itself; passing the parent
    // still gives that root the parent's LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_rating, parent, false);
    // Needs a non-null parent when true; a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast: the first missing id among the ten stops the lookups, so fixing one missing id can
   * reveal the next one on the following run.
   */
  @NonNull
  public static ActivityCourseRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it identifies the view that was absent.
      id = R.id.civ_thumb;
      CornerImageView civThumb = ViewBindings.findChildViewById(rootView, id);
      if (civThumb == null) {
        break missingId;
      }

      id = R.id.eet_comment;
      EmojiEditText eetComment = ViewBindings.findChildViewById(rootView, id);
      if (eetComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mb_publish;
      MaterialButton mbPublish = ViewBindings.findChildViewById(rootView, id);
      if (mbPublish == null) {
        break missingId;
      }

      id = R.id.rating;
      AndRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rv_add_image;
      RecyclerView rvAddImage = ViewBindings.findChildViewById(rootView, id);
      if (rvAddImage == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_course_teacher;
      TextView tvCourseTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTeacher == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout; a root of any other type throws ClassCastException even
      // when all ten children exist.
      return new ActivityCourseRatingBinding((LinearLayout) rootView, civThumb, eetComment, ivBack,
          mbPublish, rating, rvAddImage, tvCommentNum, tvCourseTeacher, tvCourseTitle, tvLevel);
    }
    // For example, a tree without eet_comment stops right after civ_thumb and reports
    // "<package>:id/eet_comment" in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
