/*
 * Gives typed access to the screen-share layout: a CardView root and a FrameLayout child found by
 * id. Both inflate overloads end in bind, which requires that child and otherwise throws a
 * NullPointerException naming its id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduScreenShareComponetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind assigns the root, cast to CardView, to both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final FrameLayout screenShareContainerLayout;

  private AgoraEduScreenShareComponetBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull FrameLayout screenShareContainerLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.screenShareContainerLayout = screenShareContainerLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes layout params, and the explicit add below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_screen_share_componet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduScreenShareComponetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException even if the child exists.
      CardView cardView = (CardView) rootView;

      id = R.id.screen_share_container_layout;
      FrameLayout screenShareContainerLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result jumps to the error path with id still set to this container's id.
      if (screenShareContainerLayout == null) {
        break missingId;
      }

      return new AgoraEduScreenShareComponetBinding((CardView) rootView, cardView,
          screenShareContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
