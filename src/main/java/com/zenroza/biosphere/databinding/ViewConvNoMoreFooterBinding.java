/*
 * Wraps the view_conv_no_more_footer layout, which consists of one TextView that is both the root
 * and tvNoMore. Both inflate overloads end in bind, which only checks for null and casts.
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

public final class ViewConvNoMoreFooterBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNoMore;

  private ViewConvNoMoreFooterBinding(@NonNull TextView rootView, @NonNull TextView tvNoMore) {
    this.rootView = rootView;
    this.tvNoMore = tvNoMore;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewConvNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewConvNoMoreFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the TextView itself. With true, the inflater would
    // return the parent and the cast in bind would not hold.
    View root = inflater.inflate(R.layout.view_conv_no_more_footer, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewConvNoMoreFooterBinding bind(@NonNull View rootView) {
    // A null root would pass the cast and leave both fields null, so it is rejected first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView tvNoMore = (TextView) rootView;

    return new ViewConvNoMoreFooterBinding((TextView) rootView, tvNoMore);
  }
}
