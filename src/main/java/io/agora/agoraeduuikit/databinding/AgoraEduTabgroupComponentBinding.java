/*
 * Binds a layout whose single root view is an AgoraEduVideoGroupComponent. bind just casts the
 * root, so teacherVideoWindow and getRoot() return the same object. inflate() passes a null parent
 * and false to the three-argument overload, which inflates, attaches only when asked, and then
 * calls bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoGroupComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabgroupComponentBinding implements ViewBinding {
  @NonNull
  private final AgoraEduVideoGroupComponent rootView;

  /**
   * Alias of rootView, assigned from the same cast.
   */
  @NonNull
  public final AgoraEduVideoGroupComponent teacherVideoWindow;

  private AgoraEduTabgroupComponentBinding(@NonNull AgoraEduVideoGroupComponent rootView,
      @NonNull AgoraEduVideoGroupComponent teacherVideoWindow) {
    this.rootView = rootView;
    this.teacherVideoWindow = teacherVideoWindow;
  }

  @Override
  @NonNull
  public AgoraEduVideoGroupComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false yields LayoutParams for that parent without attaching. The
    // manual addView below then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.agora_edu_tabgroup_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduTabgroupComponentBinding bind(@NonNull View rootView) {
    // Catches a null root at run time, which the annotation alone does not do, so neither field
    // can end up null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException here if the layout root is a different view type.
    AgoraEduVideoGroupComponent teacherVideoWindow = (AgoraEduVideoGroupComponent) rootView;

    return new AgoraEduTabgroupComponentBinding((AgoraEduVideoGroupComponent) rootView,
        teacherVideoWindow);
  }
}
