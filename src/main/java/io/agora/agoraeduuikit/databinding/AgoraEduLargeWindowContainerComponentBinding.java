/*
 * Gives typed access to the views of the large-window container layout: the screen-share component
 * and the FrameLayout root, which also serves as the widgets container. Both inflate overloads end
 * in bind, and bind confirms the required child exists before building an instance, so every field
 * of a built instance is set.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduScreenShareComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduLargeWindowContainerComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgoraEduScreenShareComponent agoraEduScreenShare;

  /**
   * Refers to the same object as rootView; bind passes the root for both.
   */
  @NonNull
  public final FrameLayout allWidgetsContainerLayout;

  private AgoraEduLargeWindowContainerComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AgoraEduScreenShareComponent agoraEduScreenShare,
      @NonNull FrameLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.agoraEduScreenShare = agoraEduScreenShare;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params; the add happens
    // below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_edu_large_window_container_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduLargeWindowContainerComponentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the shared error path, where id still holds the
    // resource id of the view that was not found.
    missingId: {
      id = R.id.agora_edu_screen_share;
      AgoraEduScreenShareComponent agoraEduScreenShare = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduScreenShare == null) {
        break missingId;
      }

      FrameLayout allWidgetsContainerLayout = (FrameLayout) rootView;

      return new AgoraEduLargeWindowContainerComponentBinding((FrameLayout) rootView,
          agoraEduScreenShare, allWidgetsContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
