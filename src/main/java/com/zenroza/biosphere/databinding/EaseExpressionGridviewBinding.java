/*
 * Binds the ease_expression_gridview layout, exposing its LinearLayout root and one GridView found
 * by id. bind throws a NullPointerException naming gridview if that view is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class EaseExpressionGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found during bind among the root's descendants, using the gridview id.
   */
  @NonNull
  public final GridView gridview;

  private EaseExpressionGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridview) {
    this.rootView = rootView;
    this.gridview = gridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EaseExpressionGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The root is attached afterwards when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.ease_expression_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EaseExpressionGridviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridview;
      GridView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      return new EaseExpressionGridviewBinding((LinearLayout) rootView, gridview);
    }
    // Reached only after a failed lookup; with a single lookup, id always equals R.id.gridview at
    // this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
