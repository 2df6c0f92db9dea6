/*
 * Wraps the view_no_more_footer layout, whose only view is a TextView that serves as both root and
 * tvNoMore. Both inflate overloads end in bind, which rejects null and casts.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ViewNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoMore;

  private ViewNoMoreFooterBinding(@NonNull TextView rootView, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes the inflater hand back the TextView, not the parent, so the cast in bind
    // succeeds.
    View root = inflater.inflate(R.layout.view_no_more_footer, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNoMoreFooterBinding bind(@NonNull View rootView) {
    // A null root would be cast without complaint, leaving both fields null, so it is stopped
    // here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException on this cast.
    TextView tvNoMore = (TextView) rootView;

    return new ViewNoMoreFooterBinding((TextView) rootView, tvNoMore);
  }
}
