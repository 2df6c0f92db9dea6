/*
 * Binds item_search_social_circle_course, whose root is the library's RLinearLayout rather than a
 * plain LinearLayout. bind resolves seven children by id and takes one more reference, llItem,
 * straight from the root, then builds the holder. The first missing id aborts binding with an
 * exception that names it. getRoot returns the RLinearLayout type, so callers get it without a
 * cast.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSearchSocialCircleCourseBinding implements ViewBinding {
  /**
   * The layout root must be an RLinearLayout; both the llItem cast and the constructor cast depend
   * on it.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeaderImage;

  @NonNull
  public final RImageView courseImage;

  /**
   * Same object as rootView, assigned from the root rather than found among its children.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RLinearLayout rllCourseLabel;

  @NonNull
  public final RTextView rtvBuyNow;

  @NonNull
  public final TextView tvCourseLabel;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvSignUser;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; bind passes the root twice, as rootView and as llItem.
   */
  private ItemSearchSocialCircleCourseBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView civUserHeaderImage, @NonNull RImageView courseImage,
      @NonNull RLinearLayout llItem, @NonNull RLinearLayout rllCourseLabel,
      @NonNull RTextView rtvBuyNow, @NonNull TextView tvCourseLabel,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvSignUser, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeaderImage = civUserHeaderImage;
    this.courseImage = courseImage;
    this.llItem = llItem;
    this.rllCourseLabel = rllCourseLabel;
    this.rtvBuyNow = rtvBuyNow;
    this.tvCourseLabel = tvCourseLabel;
    this.tvCourseTitle = tvCourseTitle;
    this.tvSignUser = tvSignUser;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSocialCircleCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since only the addView below attaches the
   * root.
   */
  @NonNull
  public static ItemSearchSocialCircleCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_social_circle_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialCircleCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order. If course_image is missing, the block is left before llItem is
    // cast. If rll_course_label is missing, id holds R.id.rll_course_label, because the llItem
    // step does not change id.
    missingId: {
      id = R.id.civ_user_header_image;
      CircleImageView civUserHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeaderImage == null) {
        break missingId;
      }

      id = R.id.course_image;
      RImageView courseImage = ViewBindings.findChildViewById(rootView, id);
      if (courseImage == null) {
        break missingId;
      }

      // Taken by cast, because the child lookup searches below rootView, not rootView itself; this
      // step leaves id unchanged, so it never affects the error message.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rll_course_label;
      RLinearLayout rllCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (rllCourseLabel == null) {
        break missingId;
      }

      id = R.id.rtv_buy_now;
      RTextView rtvBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (rtvBuyNow == null) {
        break missingId;
      }

      id = R.id.tv_course_label;
      TextView tvCourseLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLabel == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_sign_user;
      TextView tvSignUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUser == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all seven id lookups return views.
      return new ItemSearchSocialCircleCourseBinding((RLinearLayout) rootView, civUserHeaderImage,
          courseImage, llItem, rllCourseLabel, rtvBuyNow, tvCourseLabel, tvCourseTitle,
          tvSignUser, tvUserName);
    }
    // id is the lookup that failed, turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
