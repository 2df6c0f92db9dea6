/*
 * Binds the fcr_water_mark layout, whose root is itself a FcrMarqueeTextView, so there are no
 * child lookups. inflate builds the view and passes it to bind, which only checks for null and
 * casts.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.agora.edu.component.view.FcrMarqueeTextView;

import io.agora.agoraeduuikit.R;

public final class FcrWaterMarkBinding implements ViewBinding {
  @NonNull
  private final FcrMarqueeTextView rootView;

  @NonNull
  public final FcrMarqueeTextView fcrWaterMark;

  private FcrWaterMarkBinding(@NonNull FcrMarqueeTextView rootView,
      @NonNull FcrMarqueeTextView fcrWaterMark) {
    this.rootView = rootView;
    this.fcrWaterMark = fcrWaterMark;
  }

  @Override
  @NonNull
  public FcrMarqueeTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrWaterMarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is still what bind receives.
    View root = inflater.inflate(R.layout.fcr_water_mark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrWaterMarkBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming the argument when a null gets past the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The watermark view is the layout root, so fcrWaterMark and getRoot() return the same object.
    // A root of any other type throws ClassCastException.
    FcrMarqueeTextView fcrWaterMark = (FcrMarqueeTextView) rootView;
    return new FcrWaterMarkBinding((FcrMarqueeTextView) rootView, fcrWaterMark);
  }
}
