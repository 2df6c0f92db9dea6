/*
 * Wraps the inflated roster dialog layout. It keeps a typed, final reference to each of its
 * fifteen required child views, found under a RelativeLayout root. Both inflate methods inflate
 * the layout resource and pass the new root to bind. bind looks up each child by id in a fixed
 * order and either builds the object or throws, naming the first id it could not find. Callers
 * reach the views through the public fields and the root through getRoot. Each inflate or bind
 * call builds a new binding object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduCarouselControlComponent;

import io.agora.agoraeduuikit.R;

/**
 * 花名册布局（包含白板权限，角色分类）
 */

public final class AgoraUserlistDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind casts the view it receives to
   * RelativeLayout, so a root of any other type fails with a ClassCastException once all children
   * are found.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This class sets no adapter, listener or content on any view; it only holds the references that
   * bind found.
   */
  @NonNull
  public final RecyclerView rosterRecyclerView;

  @NonNull
  public final AgoraEduCarouselControlComponent studentCarouselComponent;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final RelativeLayout userListContentLayout;

  @NonNull
  public final LinearLayout userListContentTitleLayout;

  /**
   * The three dividers are typed as plain View, so a view of any type carrying these ids satisfies
   * bind.
   */
  @NonNull
  public final View userListDivider1;

  @NonNull
  public final View userListDivider2;

  @NonNull
  public final View userListDivider3;

  @NonNull
  public final RelativeLayout userListTeacherLayout;

  @NonNull
  public final FrameLayout userListTitleLayout;

  /**
   * These four header TextViews are looked up last in bind, in the same order as they are declared
   * here.
   */
  @NonNull
  public final TextView userlistTitleCohost;

  @NonNull
  public final TextView userlistTitleKickout;

  @NonNull
  public final TextView userlistTitleReward;

  @NonNull
  public final TextView userlistTitleWhiteboard;

  private AgoraUserlistDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rosterRecyclerView,
      @NonNull AgoraEduCarouselControlComponent studentCarouselComponent,
      @NonNull TextView teacher, @NonNull TextView tvTeacherName,
      @NonNull RelativeLayout userListContentLayout,
      @NonNull LinearLayout userListContentTitleLayout, @NonNull View userListDivider1,
      @NonNull View userListDivider2, @NonNull View userListDivider3,
      @NonNull RelativeLayout userListTeacherLayout, @NonNull FrameLayout userListTitleLayout,
      @NonNull TextView userlistTitleCohost, @NonNull TextView userlistTitleKickout,
      @NonNull TextView userlistTitleReward, @NonNull TextView userlistTitleWhiteboard) {
    this.rootView = rootView;
    this.rosterRecyclerView = rosterRecyclerView;
    this.studentCarouselComponent = studentCarouselComponent;
    this.teacher = teacher;
    this.tvTeacherName = tvTeacherName;
    this.userListContentLayout = userListContentLayout;
    this.userListContentTitleLayout = userListContentTitleLayout;
    this.userListDivider1 = userListDivider1;
    this.userListDivider2 = userListDivider2;
    this.userListDivider3 = userListDivider3;
    this.userListTeacherLayout = userListTeacherLayout;
    this.userListTitleLayout = userListTitleLayout;
    this.userlistTitleCohost = userlistTitleCohost;
    this.userlistTitleKickout = userlistTitleKickout;
    this.userlistTitleReward = userlistTitleReward;
    this.userlistTitleWhiteboard = userlistTitleWhiteboard;
  }

  /**
   * Returns the same root view that bind received, typed as RelativeLayout rather than plain View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's own layout_ attributes have no parent to create layout params
   * from, and the result is attached to nothing.
   */
  @NonNull
  public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static AgoraUserlistDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attaching is wanted. This way it
    // returns the inflated root itself, with layout params from parent when one is given. With
    // attach set to true it would return parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.agora_userlist_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Throws NullPointerException when any required child is absent, and ClassCastException when all
   * are found but rootView is not a RelativeLayout.
   */
  @NonNull
  public static AgoraUserlistDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried.
    // That skips the return and falls through to the throw. For example, if roster_recycler_view
    // is found but student_carousel_component is not, id holds student_carousel_component, the
    // other thirteen lookups never run, and the message names that id.
    missingId: {
      id = R.id.roster_recycler_view;
      RecyclerView rosterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rosterRecyclerView == null) {
        break missingId;
      }

      id = R.id.student_carousel_component;
      AgoraEduCarouselControlComponent studentCarouselComponent = ViewBindings.findChildViewById(rootView, id);
      if (studentCarouselComponent == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.user_list_content_layout;
      RelativeLayout userListContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListContentLayout == null) {
        break missingId;
      }

      id = R.id.user_list_content_title_layout;
      LinearLayout userListContentTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListContentTitleLayout == null) {
        break missingId;
      }

      id = R.id.user_list_divider_1;
      View userListDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider1 == null) {
        break missingId;
      }

      id = R.id.user_list_divider_2;
      View userListDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider2 == null) {
        break missingId;
      }

      id = R.id.user_list_divider_3;
      View userListDivider3 = ViewBindings.findChildViewById(rootView, id);
      if (userListDivider3 == null) {
        break missingId;
      }

      id = R.id.user_list_teacher_layout;
      RelativeLayout userListTeacherLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListTeacherLayout == null) {
        break missingId;
      }

      id = R.id.user_list_title_layout;
      FrameLayout userListTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (userListTitleLayout == null) {
        break missingId;
      }

      id = R.id.userlist_title_cohost;
      TextView userlistTitleCohost = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleCohost == null) {
        break missingId;
      }

      id = R.id.userlist_title_kickout;
      TextView userlistTitleKickout = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleKickout == null) {
        break missingId;
      }

      id = R.id.userlist_title_reward;
      TextView userlistTitleReward = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleReward == null) {
        break missingId;
      }

      id = R.id.userlist_title_whiteboard;
      TextView userlistTitleWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (userlistTitleWhiteboard == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new AgoraUserlistDialogLayoutBinding((RelativeLayout) rootView, rosterRecyclerView,
          studentCarouselComponent, teacher, tvTeacherName, userListContentLayout,
          userListContentTitleLayout, userListDivider1, userListDivider2, userListDivider3,
          userListTeacherLayout, userListTitleLayout, userlistTitleCohost, userlistTitleKickout,
          userlistTitleReward, userlistTitleWhiteboard);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
