/*
 * Binds a FrameLayout-rooted layout containing a MyRecyclerView and two image views, each found by
 * id and stored in a final field. Both inflate overloads reach the three-argument form, which
 * inflates, optionally attaches to the parent, and calls bind. bind checks each id in turn and, if
 * one is missing, throws and names the first missing id before any binding object is made.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.MyRecyclerView;

import io.agora.agoraeduuikit.R;

public final class AgoraEduUserlistVideoComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MyRecyclerView fcrStuListRecyclerView;

  @NonNull
  public final ImageView ivArrowLeft;

  @NonNull
  public final ImageView ivArrowRight;

  /**
   * Private: only bind constructs it, after all three lookups have returned non-null views.
   */
  private AgoraEduUserlistVideoComponentBinding(@NonNull FrameLayout rootView,
      @NonNull MyRecyclerView fcrStuListRecyclerView, @NonNull ImageView ivArrowLeft,
      @NonNull ImageView ivArrowRight) {
    this.rootView = rootView;
    this.fcrStuListRecyclerView = fcrStuListRecyclerView;
    this.ivArrowLeft = ivArrowLeft;
    this.ivArrowRight = ivArrowRight;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only while attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static AgoraEduUserlistVideoComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with false lets the inflater build LayoutParams for that parent yet
    // return the layout's own root, which is then attached separately.
    View root = inflater.inflate(R.layout.agora_edu_userlist_video_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order recycler view, left arrow, right arrow. For example, if only
   * iv_arrow_right is absent, the first two lookups succeed, id ends as the right-arrow id, and
   * the message names it.
   */
  @NonNull
  public static AgoraEduUserlistVideoComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null breaks out of this block with id still set, so control skips the return and reaches
    // the throw.
    missingId: {
      id = R.id.fcr_stu_list_recycler_view;
      MyRecyclerView fcrStuListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fcrStuListRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_arrow_left;
      ImageView ivArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowLeft == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      ImageView ivArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRight == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new AgoraEduUserlistVideoComponentBinding((FrameLayout) rootView,
          fcrStuListRecyclerView, ivArrowLeft, ivArrowRight);
    }
    // getResourceName gives the package:type/name form of id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
