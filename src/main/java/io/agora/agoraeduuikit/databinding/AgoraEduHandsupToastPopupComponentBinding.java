/*
 * Binds a layout whose root is itself an AgoraEduHandUpToastComponent. bind looks up no children;
 * it casts the root and stores it twice. So agoraHandsupToastComponent and getRoot return the same
 * instance. Both inflate overloads finish in bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.options.AgoraEduHandUpToastComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduHandsupToastPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduHandUpToastComponent rootView;

  /**
   * Same reference as rootView, exposed publicly under this name.
   */
  @NonNull
  public final AgoraEduHandUpToastComponent agoraHandsupToastComponent;

  private AgoraEduHandsupToastPopupComponentBinding(@NonNull AgoraEduHandUpToastComponent rootView,
      @NonNull AgoraEduHandUpToastComponent agoraHandsupToastComponent) {
    this.rootView = rootView;
    this.agoraHandsupToastComponent = agoraHandsupToastComponent;
  }

  @Override
  @NonNull
  public AgoraEduHandUpToastComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the component is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens separately below.
    View root = inflater.inflate(R.layout.agora_edu_handsup_toast_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduHandsupToastPopupComponentBinding bind(@NonNull View rootView) {
    // With no child lookup, this is the only null guard; it throws with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails with ClassCastException here.
    AgoraEduHandUpToastComponent agoraHandsupToastComponent = (AgoraEduHandUpToastComponent) rootView;

    return new AgoraEduHandsupToastPopupComponentBinding((AgoraEduHandUpToastComponent) rootView,
        agoraHandsupToastComponent);
  }
}
