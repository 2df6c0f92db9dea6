/*
 * Gives typed access to the loading dialog layout: the AgoraLoadingView child and the
 * ConstraintLayout root, which also serves as the widgets container. Inflating goes through bind,
 * which throws if the loading view is absent, so a built instance always holds both references.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.loading.AgoraLoadingView;

import io.agora.agoraeduuikit.R;

public final class AgoraEduLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraLoadingView agoraLoadingView;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout allWidgetsContainerLayout;

  private AgoraEduLoadingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraLoadingView agoraLoadingView,
      @NonNull ConstraintLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.agoraLoadingView = agoraLoadingView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only decides the layout params of the root; attaching is done
    // separately below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduLoadingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.agora_loading_view;
      AgoraLoadingView agoraLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (agoraLoadingView == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout allWidgetsContainerLayout = (ConstraintLayout) rootView;

      return new AgoraEduLoadingDialogBinding((ConstraintLayout) rootView, agoraLoadingView,
          allWidgetsContainerLayout);
    }
    // Reached only when the lookup above returned null; the resource name of that id goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
