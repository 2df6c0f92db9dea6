/*
 * Gives typed access to the item_series_course_rating layout: an RLinearLayout root with eight
 * required children, among them a CornerImageView, an EmojiEditText, an AndRatingBar and a
 * RecyclerView. inflate builds the view tree, optionally attaches it, and passes it to bind. bind
 * looks each child up once and stores it in a final field. A missing child stops bind with a
 * NullPointerException that names the child's resource ID, so a layout edit that drops or renames
 * an ID fails on first bind rather than at use.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.emoji2.widget.EmojiEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import per.wsj.library.AndRatingBar;

public final class ItemSeriesCourseRatingBinding implements ViewBinding {
  /**
   * The root is an RLinearLayout, not a plain LinearLayout, and getRoot returns that narrower
   * type.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CornerImageView civThumb;

  @NonNull
  public final EmojiEditText eetComment;

  @NonNull
  public final AndRatingBar rating;

  /**
   * Only the reference is bound; this class sets no adapter or layout manager on it.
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

  private ItemSeriesCourseRatingBinding(@NonNull RLinearLayout rootView,
      @NonNull CornerImageView civThumb, @NonNull EmojiEditText eetComment,
      @NonNull AndRatingBar rating, @NonNull RecyclerView rvAddImage,
      @NonNull TextView tvCommentNum, @NonNull TextView tvCourseTeacher,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvLevel) {
    this.rootView = rootView;
    this.civThumb = civThumb;
    this.eetComment = eetComment;
    this.rating = rating;
    this.rvAddImage = rvAddImage;
    this.tvCommentNum = tvCommentNum;
    this.tvCourseTeacher = tvCourseTeacher;
    this.tvCourseTitle = tvCourseTitle;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeriesCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the addView below is the
    // only attach and the view is never added twice.
    View root = inflater.inflate(R.layout.item_series_course_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeriesCourseRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in declaration order. If, say, rv_add_image were renamed in the XML, the
    // code breaks out here with id still set to R.id.rv_add_image.
    missingId: {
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

      // The cast to RLinearLayout throws a ClassCastException if bind is handed a view of another
      // type.
      return new ItemSeriesCourseRatingBinding((RLinearLayout) rootView, civThumb, eetComment,
          rating, rvAddImage, tvCommentNum, tvCourseTeacher, tvCourseTitle, tvLevel);
    }
    // id here is the ID of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
