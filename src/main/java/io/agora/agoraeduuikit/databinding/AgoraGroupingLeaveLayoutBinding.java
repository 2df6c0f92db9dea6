/*
 * Binds the agora_grouping_leave_layout layout, a LinearLayout root with a RadioGroup and two
 * RadioButtons, to non-null fields. inflate creates the layout and passes the root to bind, which
 * checks the three ids in order and throws, naming the first one that is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraGroupingLeaveLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup agoraGroupExit;

  @NonNull
  public final RadioButton agoraGroupExitBig;

  @NonNull
  public final RadioButton agoraGroupExitPage;

  /**
   * Private; bind is its only caller, so all three children are non-null in any instance.
   */
  private AgoraGroupingLeaveLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RadioGroup agoraGroupExit, @NonNull RadioButton agoraGroupExitBig,
      @NonNull RadioButton agoraGroupExitPage) {
    this.rootView = rootView;
    this.agoraGroupExit = agoraGroupExit;
    this.agoraGroupExitBig = agoraGroupExitBig;
    this.agoraGroupExitPage = agoraGroupExitPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the root itself; attaching happens in the addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.agora_grouping_leave_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraGroupingLeaveLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.agora_group_exit;
      RadioGroup agoraGroupExit = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExit == null) {
        break missingId;
      }

      // Each button is found from the root, independently of agoraGroupExit, so the code does not
      // check that it sits inside that RadioGroup.
      id = R.id.agora_group_exit_big;
      RadioButton agoraGroupExitBig = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExitBig == null) {
        break missingId;
      }

      id = R.id.agora_group_exit_page;
      RadioButton agoraGroupExitPage = ViewBindings.findChildViewById(rootView, id);
      if (agoraGroupExitPage == null) {
        break missingId;
      }

      // The root cast comes after all three lookups; a root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new AgoraGroupingLeaveLayoutBinding((LinearLayout) rootView, agoraGroupExit,
          agoraGroupExitBig, agoraGroupExitPage);
    }
    // A layout that has the group but lacks agora_group_exit_big reports that id, even when
    // agora_group_exit_page is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
