/*
 * Wraps the roster popup layout, whose root is itself the roster component, so bind has no child
 * to look up. rootView and agoraRosterWidget both refer to that same root view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduRosterComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduRosterPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduRosterComponent rootView;

  @NonNull
  public final AgoraEduRosterComponent agoraRosterWidget;

  private AgoraEduRosterPopupComponentBinding(@NonNull AgoraEduRosterComponent rootView,
      @NonNull AgoraEduRosterComponent agoraRosterWidget) {
    this.rootView = rootView;
    this.agoraRosterWidget = agoraRosterWidget;
  }

  @Override
  @NonNull
  public AgoraEduRosterComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching is done next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_roster_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRosterPopupComponentBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only explicit failure; a null root throws here before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not an AgoraEduRosterComponent.
    AgoraEduRosterComponent rootView2 = (AgoraEduRosterComponent) rootView;

    return new AgoraEduRosterPopupComponentBinding((AgoraEduRosterComponent) rootView,
        rootView2);
  }
}
