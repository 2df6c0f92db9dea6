/*
 * Binds a LinearLayoutCompat layout holding a text view and an image view, both found by ID. The
 * inflate overloads pass the new root to bind. bind returns a binding only if both children exist
 * and throws naming the first one missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduCarouselControlComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView carousel;

  @NonNull
  public final AppCompatImageView studentCarouselComponent;

  /**
   * Private; only bind calls it, after both views have been found.
   */
  private AgoraEduCarouselControlComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView carousel,
      @NonNull AppCompatImageView studentCarouselComponent) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.studentCarouselComponent = studentCarouselComponent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done on the next line when requested,
    // and then the parent must be non-null.
    View root = inflater.inflate(R.layout.agora_edu_carousel_control_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduCarouselControlComponentBinding bind(@NonNull View rootView) {
    int id;
    // carousel is checked first, then student_carousel_component. If neither exists, only carousel
    // is named in the exception.
    missingId: {
      id = R.id.carousel;
      AppCompatTextView carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.student_carousel_component;
      AppCompatImageView studentCarouselComponent = ViewBindings.findChildViewById(rootView, id);
      if (studentCarouselComponent == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayoutCompat; otherwise
      // ClassCastException is thrown.
      return new AgoraEduCarouselControlComponentBinding((LinearLayoutCompat) rootView, carousel,
          studentCarouselComponent);
    }
    // Converts the last ID tried into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
