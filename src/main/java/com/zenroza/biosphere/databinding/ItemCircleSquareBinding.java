/*
 * Binds the item_circle_square layout: a LinearLayout root holding a RecyclerView and a TextView.
 * The root is exposed twice, as getRoot() and as llItem. bind finds the two children by id and
 * throws with the resource name of the first one that is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemCircleSquareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by cast, not by searching the children.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCircleName;

  private ItemCircleSquareBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.recyclerview = recyclerview;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used here only for layout params. A true attachToParent then calls addView, so
    // parent must not be null in that case.
    View root = inflater.inflate(R.layout.item_circle_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSquareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before a missing child could be reported.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      return new ItemCircleSquareBinding((LinearLayout) rootView, llItem, recyclerview,
          tvCircleName);
    }
    // Reached only by a break. id then holds R.id.recyclerview or R.id.tv_circle_name, whichever
    // lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
