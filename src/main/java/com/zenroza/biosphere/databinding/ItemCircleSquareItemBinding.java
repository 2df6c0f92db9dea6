/*
 * Binds the item_circle_square_item layout, four typed child views under a ConstraintLayout root.
 * inflate builds the tree and passes it to bind. bind looks up all four children by id in order
 * and either returns a binding with every field set or throws a NullPointerException naming the
 * first absent id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemCircleSquareItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first, so if it is absent, the error names bl_join whatever else is missing.
   */
  @NonNull
  public final BLTextView blJoin;

  @NonNull
  public final CornerImageView civCircleThumb;

  @NonNull
  public final TextView tvCircleDetail;

  @NonNull
  public final TextView tvCircleName;

  private ItemCircleSquareItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView blJoin, @NonNull CornerImageView civCircleThumb,
      @NonNull TextView tvCircleDetail, @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.blJoin = blJoin;
    this.civCircleThumb = civCircleThumb;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. A true attachToParent adds the view
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleSquareItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit. id is assigned right before each
    // search, so on a break it always holds the id of the view that was not found.
    missingId: {
      id = R.id.bl_join;
      BLTextView blJoin = ViewBindings.findChildViewById(rootView, id);
      if (blJoin == null) {
        break missingId;
      }

      id = R.id.civ_circle_thumb;
      CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCircleThumb == null) {
        break missingId;
      }

      id = R.id.tv_circle_detail;
      TextView tvCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDetail == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups, so a root of the wrong type shows up
      // as ClassCastException only when every child exists.
      return new ItemCircleSquareItemBinding((ConstraintLayout) rootView, blJoin, civCircleThumb,
          tvCircleDetail, tvCircleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
