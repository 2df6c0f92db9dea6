/*
 * Connects the pop_warn layout, rooted in a RelativeLayout, to an inner LinearLayout and three
 * TextView fields for cancel, submit and title. inflate builds the tree and hands it to bind. bind
 * finds the four children by id and builds the instance, or throws NullPointerException with the
 * resource name of the first missing one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopWarnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An inner container found by id, unlike the root, which is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout llPop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  private PopWarnBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llPop,
      @NonNull TextView tvCancel, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llPop = llPop;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWarnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation leaves the root detached, and a parent only gives layout params. The parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.pop_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWarnBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    // ll_pop is searched first and tv_title last. If ll_pop is absent, the error names it even
    // when others are missing too.
    missingId: {
      id = R.id.ll_pop;
      LinearLayout llPop = ViewBindings.findChildViewById(rootView, id);
      if (llPop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new PopWarnBinding((RelativeLayout) rootView, llPop, tvCancel, tvSubmit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
