/*
 * Binds a layout whose root view is an AgoraEduVideoComponent, with no child lookups. bind casts
 * the root once, so agoraEduVideo and getRoot() hold the same object. The single-argument inflate
 * passes a null parent and false to the three-argument form, which inflates, attaches only on
 * request, and calls bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoItemV2Binding implements ViewBinding {
  @NonNull
  private final AgoraEduVideoComponent rootView;

  /**
   * Same reference as rootView, taken from the one cast in bind.
   */
  @NonNull
  public final AgoraEduVideoComponent agoraEduVideo;

  private AgoraEduUserlistVideoItemV2Binding(@NonNull AgoraEduVideoComponent rootView,
      @NonNull AgoraEduVideoComponent agoraEduVideo) {
    this.rootView = rootView;
    this.agoraEduVideo = agoraEduVideo;
  }

  @Override
  @NonNull
  public AgoraEduVideoComponent getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because addView is invoked on it
   * directly.
   */
  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemV2Binding bind(@NonNull View rootView) {
    // Guards against a null root at run time, since the annotation is not enforced; a cast of null
    // would otherwise succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the inflated root has a different type.
    AgoraEduVideoComponent agoraEduVideo = (AgoraEduVideoComponent) rootView;

    return new AgoraEduUserlistVideoItemV2Binding((AgoraEduVideoComponent) rootView, agoraEduVideo);
  }
}
