/*
 * Binds the square list item layout: a join button, a circle thumbnail, a detail line and a name.
 * inflate builds item_square_item and hands the root to bind, which resolves the four children by
 * id in order. bind returns only when all four are found; otherwise it throws with the first
 * missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemSquareItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as BLTextView rather than TextView, so callers can reach that subtype's API without a
   * cast.
   */
  @NonNull
  public final BLTextView blJoin;

  @NonNull
  public final CornerImageView civCircleThumb;

  @NonNull
  public final TextView tvCircleDetail;

  @NonNull
  public final TextView tvCircleName;

  private ItemSquareItemBinding(@NonNull LinearLayout rootView, @NonNull BLTextView blJoin,
      @NonNull CornerImageView civCircleThumb, @NonNull TextView tvCircleDetail,
      @NonNull TextView tvCircleName) {
    this.rootView = rootView;
    this.blJoin = blJoin;
    this.civCircleThumb = civCircleThumb;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSquareItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSquareItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches manually when requested. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_square_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSquareItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which name is reported. If both bl_join and tv_circle_name are missing,
    // the message names bl_join, because the block exits at the first failure.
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

      // The root must be a LinearLayout, otherwise this cast throws after all four lookups have
      // succeeded.
      return new ItemSquareItemBinding((LinearLayout) rootView, blJoin, civCircleThumb,
          tvCircleDetail, tvCircleName);
    }
    // Reached only through a break, so id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
