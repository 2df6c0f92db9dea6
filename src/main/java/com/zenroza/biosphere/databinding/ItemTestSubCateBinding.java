/*
 * Holds the views of the item_test_sub_cate layout under an RConstraintLayout root. inflate
 * creates the layout and passes it to bind. bind resolves four descendants in order and stops at
 * the first one missing, reporting its resource name. An instance exists only when every lookup
 * succeeded.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.zenroza.biosphere.R;

public final class ItemTestSubCateBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llCateName;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private, so fields are set only after bind has confirmed that each view exists.
   */
  private ItemTestSubCateBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull LinearLayout llCateName, @NonNull TextView tvCateName, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.llCateName = llCateName;
    this.tvCateName = tvCateName;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestSubCateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestSubCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent but added only when requested. Requesting the add with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_test_sub_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestSubCateBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. On a break it still holds the ID that failed, and views
    // later in the sequence are never searched.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_cate_name;
      LinearLayout llCateName = ViewBindings.findChildViewById(rootView, id);
      if (llCateName == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast is deferred until all four children are found, so a missing child is
      // reported before a wrong root type.
      return new ItemTestSubCateBinding((RConstraintLayout) rootView, ivRight, llCateName,
          tvCateName, tvInfo);
    }
    // Looks up the resource name for the failed ID to put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
