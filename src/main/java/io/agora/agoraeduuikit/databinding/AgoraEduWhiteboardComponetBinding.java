/*
 * Binds the agora_edu_whiteboard_componet layout, whose FrameLayout root holds one required
 * FrameLayout container, to typed fields; inflate passes the inflated root to bind.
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

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardComponetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout agoraEduWhiteboardContainer;

  private AgoraEduWhiteboardComponetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout agoraEduWhiteboardContainer) {
    this.rootView = rootView;
    this.agoraEduWhiteboardContainer = agoraEduWhiteboardContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the root as the return value; the explicit addView below attaches it and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardComponetBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block; a failed check throws straight away.
    int id = R.id.agora_edu_whiteboard_container;
    FrameLayout agoraEduWhiteboardContainer = ViewBindings.findChildViewById(rootView, id);
    if (agoraEduWhiteboardContainer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a FrameLayout, which is checked only after the
    // container has been found.
    return new AgoraEduWhiteboardComponetBinding((FrameLayout) rootView,
        agoraEduWhiteboardContainer);
  }
}
