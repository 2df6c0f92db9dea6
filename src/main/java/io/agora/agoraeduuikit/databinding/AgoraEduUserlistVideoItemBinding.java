/*
 * Binds a layout whose root view is an AgoraEduVideoComponent with no named children to find. bind
 * casts that root once, and both getRoot() and agoraEduVideo return it. inflate() hands a null
 * parent and false to the three-argument overload, which inflates, attaches when asked, and then
 * binds.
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

public final class AgoraEduUserlistVideoItemBinding implements ViewBinding {
  @NonNull
  private final AgoraEduVideoComponent rootView;

  /**
   * Alias of rootView, assigned from the same cast.
   */
  @NonNull
  public final AgoraEduVideoComponent agoraEduVideo;

  private AgoraEduUserlistVideoItemBinding(@NonNull AgoraEduVideoComponent rootView,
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
  public static AgoraEduUserlistVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true needs a non-null parent, because addView is called on it
   * unchecked.
   */
  @NonNull
  public static AgoraEduUserlistVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduUserlistVideoItemBinding bind(@NonNull View rootView) {
    // A run-time guard that the annotation does not provide; without it a null root would pass the
    // cast and leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    AgoraEduVideoComponent agoraEduVideo = (AgoraEduVideoComponent) rootView;

    return new AgoraEduUserlistVideoItemBinding((AgoraEduVideoComponent) rootView, agoraEduVideo);
  }
}
