/*
 * Gives typed access to the views of the activity_course_group_order layout, whose root is a
 * LinearLayout. Callers either call inflate, which creates the layout and passes the new view to
 * bind, or call bind on a view that is already inflated. bind looks up each required child by id
 * in a fixed order. It then either builds the binding from all of them or throws, naming the first
 * id it could not find, so every public field of a constructed instance is set. The title_bar
 * child is exposed as a nested CommonTitleBarBinding, not as a plain view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RImageView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCourseGroupOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed LinearLayout because bind casts the root view to that class before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RImageView rtvCourseThumb;

  @NonNull
  public final RTextView rtvJoinCourseGroup;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Holds a binding rather than a view, so the title bar's own widgets are reached through this
   * object's fields.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDiscountRemain;

  @NonNull
  public final TextView tvSignInfo;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private, so bind is the only way to create an instance, and it passes only values it has
   * already null-checked.
   */
  private ActivityCourseGroupOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull LoadingLayout llLoading,
      @NonNull RImageView rtvCourseThumb, @NonNull RTextView rtvJoinCourseGroup,
      @NonNull RecyclerView rvImage, @NonNull RecyclerView rvUsers,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvCourseDesc,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDiscountRemain,
      @NonNull TextView tvSignInfo, @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.llLoading = llLoading;
    this.rtvCourseThumb = rtvCourseThumb;
    this.rtvJoinCourseGroup = rtvJoinCourseGroup;
    this.rvImage = rvImage;
    this.rvUsers = rvUsers;
    this.titleBar = titleBar;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDiscountRemain = tvDiscountRemain;
    this.tvSignInfo = tvSignInfo;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseGroupOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseGroupOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root itself rather
    // than the parent, while a non-null parent still supplies layout parameters. Attaching is done
    // by hand below, so attachToParent true needs a non-null parent, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_course_group_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, and the lookups search below root, so the result is the same
    // either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCourseGroupOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so a break out of this block leaves id
    // holding exactly the id that was not found. Reaching the return means all twelve lookups
    // succeeded.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rtv_course_thumb;
      RImageView rtvCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (rtvCourseThumb == null) {
        break missingId;
      }

      id = R.id.rtv_join_course_group;
      RTextView rtvJoinCourseGroup = ViewBindings.findChildViewById(rootView, id);
      if (rtvJoinCourseGroup == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_users;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wraps the found title_bar view in its own binding; this runs only after the null check, so
      // that bind never receives null.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_course_desc;
      TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount_remain;
      TextView tvDiscountRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountRemain == null) {
        break missingId;
      }

      id = R.id.tv_sign_info;
      TextView tvSignInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSignInfo == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // from another layout that happens to contain these ids.
      return new ActivityCourseGroupOrderBinding((LinearLayout) rootView, civUserHeader, llLoading,
          rtvCourseThumb, rtvJoinCourseGroup, rvImage, rvUsers, binding_titleBar, tvCourseDesc,
          tvCourseTitle, tvDiscountRemain, tvSignInfo, tvTeacherName);
    }
    // Only the first missing id is reported. For example, if rv_image is absent, the first four
    // lookups succeed and id equals R.id.rv_image. getResourceName then yields a name ending in
    // id/rv_image, and the message reads "Missing required view with ID: " followed by that name,
    // even if later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
