/*
 * Inflates the pop_promotion_details layout and resolves five child views by id into final fields,
 * so callers get typed references without doing their own lookups. Both inflate overloads end in
 * bind, which does every lookup and throws on the first id it cannot find. A binding object
 * therefore exists only when every view was present. The instance holds no state beyond these
 * references and the root, which must be an RLinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.ruffian.library.widget.RLinearLayout;
import com.zenroza.biosphere.R;

public final class PopPromotionDetailsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivSelectAll;

  @NonNull
  public final ImageView ivUnselectAll;

  @NonNull
  public final MaterialButton mbSure;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvSelectPriceSum;

  private PopPromotionDetailsBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivSelectAll, @NonNull ImageView ivUnselectAll,
      @NonNull MaterialButton mbSure, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvSelectPriceSum) {
    this.rootView = rootView;
    this.ivSelectAll = ivSelectAll;
    this.ivUnselectAll = ivUnselectAll;
    this.mbSure = mbSure;
    this.rvCourse = rvCourse;
    this.tvSelectPriceSum = tvSelectPriceSum;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's own layout attributes are not turned into layout params,
    // and the root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPromotionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches here, so parent's layout params are applied to
    // root. Attaching is a separate step below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pop_promotion_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPromotionDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_select_all;
      // Lookups run in a fixed order and the block is left on the first null. If both
      // iv_select_all and mb_sure were absent, only iv_select_all would be reported.
      ImageView ivSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAll == null) {
        break missingId;
      }

      id = R.id.iv_unselect_all;
      ImageView ivUnselectAll = ViewBindings.findChildViewById(rootView, id);
      if (ivUnselectAll == null) {
        break missingId;
      }

      id = R.id.mb_sure;
      MaterialButton mbSure = ViewBindings.findChildViewById(rootView, id);
      if (mbSure == null) {
        break missingId;
      }

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_select_price_sum;
      TextView tvSelectPriceSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectPriceSum == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not an RLinearLayout, even
      // when every child was found.
      return new PopPromotionDetailsBinding((RLinearLayout) rootView, ivSelectAll, ivUnselectAll,
          mbSure, rvCourse, tvSelectPriceSum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
