/*
 * Wraps the hand-up toast dialog layout, whose only bound view is its RelativeLayout root: inflate
 * inflates the layout unattached and passes it to bind, which stores it for getRoot.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraHandupToastDialogLayout2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AgoraHandupToastDialogLayout2Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_handup_toast_dialog_layout2, parent, false);
    // parent must be non-null when attachToParent is true. The view is added here, after being
    // inflated unattached, so root stays the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraHandupToastDialogLayout2Binding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is bind's only validation. A root that is
    // not a RelativeLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AgoraHandupToastDialogLayout2Binding((RelativeLayout) rootView);
  }
}
