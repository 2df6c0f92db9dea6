/*
 * Exposes the item_good_wrong_cate layout as typed fields: an RConstraintLayout root plus the
 * ImageView ivRight and the TextViews tvCateName and tvNum. Callers inflate through either
 * overload, which hands the new view to bind, or call bind on an existing view; bind resolves the
 * three children in a fixed order and fails on the first one absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.zenroza.biosphere.R;

public final class ItemGoodWrongCateBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvNum;

  private ItemGoodWrongCateBinding(@NonNull RConstraintLayout rootView,
      @NonNull ImageView ivRight, @NonNull TextView tvCateName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvCateName = tvCateName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodWrongCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodWrongCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params; attaching happens separately and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_good_wrong_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodWrongCateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Reaching the end of this block only by break means some lookup returned null; the return
    // inside is the sole success path.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // If ivRight is found but this lookup fails, id stays R.id.tv_cate_name and tv_num is never
      // searched.
      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // ClassCastException results here if the inflated root is not an RConstraintLayout.
      return new ItemGoodWrongCateBinding((RConstraintLayout) rootView, ivRight, tvCateName, tvNum);
    }
    // getResourceName turns the numeric id left by the failed step into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
