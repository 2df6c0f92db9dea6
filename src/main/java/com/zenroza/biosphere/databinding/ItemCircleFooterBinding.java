/*
 * Wraps the RelativeLayout root of the item_circle_footer layout. It keeps no child view fields,
 * so inflating or binding gives a binding whose only content is getRoot(). Both inflate overloads
 * end in bind, which rejects null and casts the view.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class ItemCircleFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemCircleFooterBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so it can supply layout params. Attaching is done separately below, so
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleFooterBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCircleFooterBinding((RelativeLayout) rootView);
  }
}
