/*
 * Wraps the item_live_app_msg layout, whose root is an RLinearLayout and which has no children
 * bound by id. inflate creates the view and bind only checks and casts the root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class ItemLiveAppMsgBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  private ItemLiveAppMsgBinding(@NonNull RLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveAppMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveAppMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_app_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveAppMsgBinding bind(@NonNull View rootView) {
    // The parameter is annotated NonNull but checked anyway, so a null argument fails with a
    // message naming it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not an RLinearLayout.
    return new ItemLiveAppMsgBinding((RLinearLayout) rootView);
  }
}
