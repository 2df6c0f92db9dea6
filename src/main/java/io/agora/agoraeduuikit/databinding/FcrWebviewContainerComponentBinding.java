/*
 * Binds the fcr_webview_container_component layout, a single RelativeLayout with no children
 * looked up, so bind only checks and casts the given root. The inflate overloads inflate that
 * layout, optionally add it to a parent, and then delegate to bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.agora.agoraeduuikit.R;

public final class FcrWebviewContainerComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout allWidgetsContainerLayout;

  private FcrWebviewContainerComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allWidgetsContainerLayout) {
    this.rootView = rootView;
    this.allWidgetsContainerLayout = allWidgetsContainerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards lets parent supply layout params while bind still
    // gets the layout root. A true attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fcr_webview_container_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrWebviewContainerComponentBinding bind(@NonNull View rootView) {
    // Gives a message naming the argument if null arrives despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // allWidgetsContainerLayout is the root itself, so it and getRoot() are one object, and a root
    // that is not a RelativeLayout throws ClassCastException.
    RelativeLayout allWidgetsContainerLayout = (RelativeLayout) rootView;
    return new FcrWebviewContainerComponentBinding((RelativeLayout) rootView,
        allWidgetsContainerLayout);
  }
}
