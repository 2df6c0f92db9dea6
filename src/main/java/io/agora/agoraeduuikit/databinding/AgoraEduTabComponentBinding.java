/*
 * Binds a FrameLayout-rooted layout holding two children, an image view and a text view, which
 * bind finds by id and stores in final fields. inflate() delegates to inflate(inflater, null,
 * false). The three-argument form inflates, optionally attaches to the parent, and then calls
 * bind, which throws before construction if either child is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduTabComponentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView tabMark;

  @NonNull
  public final AppCompatTextView tabTitle;

  /**
   * Private; only bind calls it, after both lookups have succeeded.
   */
  private AgoraEduTabComponentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView tabMark, @NonNull AppCompatTextView tabTitle) {
    this.rootView = rootView;
    this.tabMark = tabMark;
    this.tabTitle = tabTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static AgoraEduTabComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_tab_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up tab_mark first, then tab_title, so when both are missing the error names tab_mark.
   */
  @NonNull
  public static AgoraEduTabComponentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out with id set to the missing view's id, skipping the return and
    // reaching the throw below.
    missingId: {
      id = R.id.tab_mark;
      AppCompatImageView tabMark = ViewBindings.findChildViewById(rootView, id);
      if (tabMark == null) {
        break missingId;
      }

      id = R.id.tab_title;
      AppCompatTextView tabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabTitle == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the inflated root has another type.
      return new AgoraEduTabComponentBinding((FrameLayout) rootView, tabMark, tabTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
