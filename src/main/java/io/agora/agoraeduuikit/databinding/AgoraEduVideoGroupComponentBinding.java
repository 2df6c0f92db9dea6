/*
 * Binds the agora_edu_video_group_component layout, a LinearLayout root holding two
 * AgoraEduVideoComponent children, to non-null fields. inflate creates the layout and passes its
 * root to bind, which finds firstVideo and secondVideo by id and throws, naming the first one that
 * is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduVideoComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduVideoGroupComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AgoraEduVideoComponent firstVideo;

  /**
   * The same instance as rootView; bind takes it by cast because the id lookup does not search the
   * root itself.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AgoraEduVideoComponent secondVideo;

  private AgoraEduVideoGroupComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AgoraEduVideoComponent firstVideo, @NonNull LinearLayout rootLayout,
      @NonNull AgoraEduVideoComponent secondVideo) {
    this.rootView = rootView;
    this.firstVideo = firstVideo;
    this.rootLayout = rootLayout;
    this.secondVideo = secondVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the root, not the parent, is returned; attaching happens below, and a null
    // parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.agora_edu_video_group_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduVideoGroupComponentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.firstVideo;
      AgoraEduVideoComponent firstVideo = ViewBindings.findChildViewById(rootView, id);
      if (firstVideo == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, after firstVideo
      // has already been found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.secondVideo;
      AgoraEduVideoComponent secondVideo = ViewBindings.findChildViewById(rootView, id);
      if (secondVideo == null) {
        break missingId;
      }

      return new AgoraEduVideoGroupComponentBinding((LinearLayout) rootView, firstVideo, rootLayout,
          secondVideo);
    }
    // id holds whichever of the two lookups failed; when both views are absent, firstVideo is the
    // one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
