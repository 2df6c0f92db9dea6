/*
 * Inflates pop_select_jop_cate and binds a single RecyclerView, rv_auth_cate, beneath a
 * LinearLayout root. Both inflate overloads end in bind. bind either returns the binding or, when
 * the RecyclerView is absent, throws with the id's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopSelectJopCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAuthCate;

  private PopSelectJopCateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAuthCate) {
    this.rootView = rootView;
    this.rvAuthCate = rvAuthCate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectJopCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach: the caller receives a detached root whose root-level layout
    // attributes have not been turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectJopCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_select_jop_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectJopCateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_auth_cate;
      // With a single lookup, a failure here always names rv_auth_cate in the exception.
      RecyclerView rvAuthCate = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthCate == null) {
        break missingId;
      }

      // Casting assumes the layout root is a LinearLayout; any other root type raises
      // ClassCastException.
      return new PopSelectJopCateBinding((LinearLayout) rootView, rvAuthCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
