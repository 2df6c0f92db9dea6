/*
 * Gives typed access to the three views of the agora_whiteborad_widget layout: a loading view, a
 * whiteboard control component and a WhiteboardView. inflate builds the tree and passes its root
 * to bind. bind finds each view by id in that order and constructs the binding only after all
 * three are found, so every field is non-null. The root must be a FrameLayout, or the cast in bind
 * fails.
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

import com.agora.edu.component.loading.AgoraLoadingView;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardControlComponent;
import com.herewhite.sdk.WhiteboardView;

import io.agora.agoraeduuikit.R;

public final class AgoraWhiteboradWidgetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AgoraLoadingView agoraEduLoading;

  @NonNull
  public final AgoraEduWhiteBoardControlComponent agoraWhiteboardControl;

  @NonNull
  public final WhiteboardView agoraWhiteboardView;

  private AgoraWhiteboradWidgetBinding(@NonNull FrameLayout rootView,
      @NonNull AgoraLoadingView agoraEduLoading,
      @NonNull AgoraEduWhiteBoardControlComponent agoraWhiteboardControl,
      @NonNull WhiteboardView agoraWhiteboardView) {
    this.rootView = rootView;
    this.agoraEduLoading = agoraEduLoading;
    this.agoraWhiteboardControl = agoraWhiteboardControl;
    this.agoraWhiteboardView = agoraWhiteboardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params that suit parent. The
    // view is attached by addView only when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_whiteborad_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraWhiteboradWidgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup. If agora_whiteboard_control is missing, the break leaves id at
    // R.id.agora_whiteboard_control, and the loading view already found is dropped.
    missingId: {
      id = R.id.agora_edu_loading;
      AgoraLoadingView agoraEduLoading = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduLoading == null) {
        break missingId;
      }

      id = R.id.agora_whiteboard_control;
      AgoraEduWhiteBoardControlComponent agoraWhiteboardControl = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardControl == null) {
        break missingId;
      }

      id = R.id.agora_whiteboard_view;
      WhiteboardView agoraWhiteboardView = ViewBindings.findChildViewById(rootView, id);
      if (agoraWhiteboardView == null) {
        break missingId;
      }

      return new AgoraWhiteboradWidgetBinding((FrameLayout) rootView, agoraEduLoading,
          agoraWhiteboardControl, agoraWhiteboardView);
    }
    // Resolves the failing id to its resource name for the NullPointerException message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
