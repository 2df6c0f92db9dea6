/*
 * Binds a layout whose root ConstraintLayout is also its only named view, so
 * allWidgetsContainerLayout and getRoot() refer to one object. The no-parent inflate delegates to
 * the three-argument one. That overload inflates using the parent only for LayoutParams, attaches
 * if asked, and then calls bind to cast the root.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTeachAidContainerComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; no child lookup stands behind it.
   */
  @NonNull
  public final ConstraintLayout allWidgetsContainerLayout;

  private AgoraEduTeachAidContainerComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_teach_aid_container_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduTeachAidContainerComponentBinding bind(@NonNull View rootView) {
    // The annotation is not enforced, so this check keeps a null root from reaching the cast,
    // which would pass null straight through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    ConstraintLayout allWidgetsContainerLayout = (ConstraintLayout) rootView;

    return new AgoraEduTeachAidContainerComponentBinding((ConstraintLayout) rootView,
        allWidgetsContainerLayout);
  }
}
