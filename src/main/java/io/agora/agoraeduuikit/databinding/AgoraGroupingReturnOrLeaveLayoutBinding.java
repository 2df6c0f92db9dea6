/*
 * Wraps the inflated grouping return-or-leave layout and holds typed references to its two image
 * buttons, their two relative-layout containers, the cancel and confirm buttons and the exit text
 * view. Callers get an instance from inflate, which inflates the layout and passes the new view to
 * bind, or they call bind on a view they already have. bind resolves every child by ID before the
 * private constructor stores them, so each public field is set once and is non-null.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraGroupingReturnOrLeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView agoraGroupingLeaveClassButton;

  @NonNull
  public final RelativeLayout agoraGroupingLeaveClassLayout;

  @NonNull
  public final AppCompatImageView agoraReturnMainRoomButton;

  @NonNull
  public final RelativeLayout agoraReturnMainRoomLayout;

  @NonNull
  public final AppCompatButton groupingCancel;

  @NonNull
  public final AppCompatButton groupingConfirm;

  @NonNull
  public final AppCompatTextView groupingExit;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private AgoraGroupingReturnOrLeaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView agoraGroupingLeaveClassButton,
      @NonNull RelativeLayout agoraGroupingLeaveClassLayout,
      @NonNull AppCompatImageView agoraReturnMainRoomButton,
      @NonNull RelativeLayout agoraReturnMainRoomLayout,
      @NonNull AppCompatButton groupingCancel, @NonNull AppCompatButton groupingConfirm,
      @NonNull AppCompatTextView groupingExit) {
    this.rootView = rootView;
    this.agoraGroupingLeaveClassButton = agoraGroupingLeaveClassButton;
    this.agoraGroupingLeaveClassLayout = agoraGroupingLeaveClassLayout;
    this.agoraReturnMainRoomButton = agoraReturnMainRoomButton;
    this.agoraReturnMainRoomLayout = agoraReturnMainRoomLayout;
    this.groupingCancel = groupingCancel;
    this.groupingConfirm = groupingConfirm;
    this.groupingExit = groupingExit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build the root's layout params. Attaching is always false here
    // so inflate returns the layout's own root rather than the parent, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.agora_grouping_return_or_leave_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraGroupingReturnOrLeaveLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // The labelled block lets a failed lookup jump past the return while id still holds the ID
    // that was not found. Lookups run in field order and stop at the first absent view, so if both
    // grouping_cancel and grouping_exit are absent, only grouping_cancel is reported.
    missingId: {
      id = R.id.agora_grouping_leave_class_button;
      AppCompatImageView agoraGroupingLeaveClassButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupingLeaveClassButton == null) {
        break missingId;
      }

      id = R.id.agora_grouping_leave_class_layout;
      RelativeLayout agoraGroupingLeaveClassLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupingLeaveClassLayout == null) {
        break missingId;
      }

      id = R.id.agora_return_main_room_button;
      AppCompatImageView agoraReturnMainRoomButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraReturnMainRoomButton == null) {
        break missingId;
      }

      id = R.id.agora_return_main_room_layout;
      RelativeLayout agoraReturnMainRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraReturnMainRoomLayout == null) {
        break missingId;
      }

      id = R.id.grouping_cancel;
      AppCompatButton groupingCancel = ViewBindings.findChildViewById(rootView, id);
      if (groupingCancel == null) {
        break missingId;
      }

      id = R.id.grouping_confirm;
      AppCompatButton groupingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (groupingConfirm == null) {
        break missingId;
      }

      id = R.id.grouping_exit;
      AppCompatTextView groupingExit = ViewBindings.findChildViewById(rootView, id);
      if (groupingExit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and it runs only
      // after all seven lookups succeed.
      return new AgoraGroupingReturnOrLeaveLayoutBinding((LinearLayout) rootView,
          agoraGroupingLeaveClassButton, agoraGroupingLeaveClassLayout, agoraReturnMainRoomButton,
          agoraReturnMainRoomLayout, groupingCancel, groupingConfirm, groupingExit);
    }
    // Reached only through a break. getResourceName turns the failed ID into its full name, in the
    // form package:id/entry, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
