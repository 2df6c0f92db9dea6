/*
 * Wraps one inflated layout whose root is a RelativeLayout and keeps a typed reference to its
 * RecyclerView rv_job_cate. Both inflate methods end in bind, which finds the child once and
 * stores it in a final field, so callers read the field instead of searching the view tree.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PopSelectJopCateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvJobCate;

  private PopSelectJopCateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvJobCate) {
    this.rootView = rootView;
    this.rvJobCate = rvJobCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectJopCateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectJopCateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.pop_select_jop_cate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectJopCateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_job_cate;
      RecyclerView rvJobCate = rootView.findViewById(id);
      if (rvJobCate == null) {
        break missingId;
      }

      // The root is cast without a check, so binding a view that is not a RelativeLayout throws
      // ClassCastException.
      return new PopSelectJopCateLayoutBinding((RelativeLayout) rootView, rvJobCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
