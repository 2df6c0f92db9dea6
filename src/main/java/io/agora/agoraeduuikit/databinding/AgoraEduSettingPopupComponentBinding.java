/*
 * Binds a layout whose root view is itself an AgoraEduSettingComponent, so no child lookups are
 * needed and the root and its single public field are the same object. The inflate overloads
 * reduce to the three-argument form, which inflates, optionally attaches to the parent, and then
 * calls bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduSettingComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduSettingPopupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduSettingComponent rootView;

  /**
   * Same reference as rootView, set from the single cast in bind.
   */
  @NonNull
  public final AgoraEduSettingComponent agoraSettingWidget;

  private AgoraEduSettingPopupComponentBinding(@NonNull AgoraEduSettingComponent rootView,
      @NonNull AgoraEduSettingComponent agoraSettingWidget) {
    this.rootView = rootView;
    this.agoraSettingWidget = agoraSettingWidget;
  }

  @Override
  @NonNull
  public AgoraEduSettingComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root LayoutParams for that parent without attaching
    // it. The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.agora_edu_setting_popup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduSettingPopupComponentBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. This check stops a null root before the
    // cast, which would otherwise let null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is any other view type.
    AgoraEduSettingComponent agoraSettingWidget = (AgoraEduSettingComponent) rootView;

    return new AgoraEduSettingPopupComponentBinding((AgoraEduSettingComponent) rootView,
        agoraSettingWidget);
  }
}
