/*
 * Binds a layout whose root view is itself an AgoraEduHandsUpListComponent and holds no child
 * views by ID. inflate passes the root to bind, and bind only casts it. As a result,
 * agoraHandsupListWidget and getRoot refer to the same object.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandsUpListComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandsupListComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduHandsUpListComponent rootView;

  /**
   * Same object as rootView; the root is exposed under this name as well.
   */
  @NonNull
  public final AgoraEduHandsUpListComponent agoraHandsupListWidget;

  private AgoraEduHandsupListComponentBinding(@NonNull AgoraEduHandsUpListComponent rootView,
      @NonNull AgoraEduHandsUpListComponent agoraHandsupListWidget) {
    this.rootView = rootView;
    this.agoraHandsupListWidget = agoraHandsupListWidget;
  }

  @Override
  @NonNull
  public AgoraEduHandsUpListComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, the view is attached on
    // the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_handsup_list_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandsupListComponentBinding bind(@NonNull View rootView) {
    // There is no child lookup, so this explicit check makes a null argument fail at once with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not an AgoraEduHandsUpListComponent.
    AgoraEduHandsUpListComponent agoraHandsupListWidget = (AgoraEduHandsUpListComponent) rootView;

    return new AgoraEduHandsupListComponentBinding((AgoraEduHandsUpListComponent) rootView,
        agoraHandsupListWidget);
  }
}
