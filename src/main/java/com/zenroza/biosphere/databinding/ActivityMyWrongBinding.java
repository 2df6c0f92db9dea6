/*
 * Binds the activity_my_wrong layout, a LinearLayout root holding a SmartRefreshLayout, a
 * LoadingLayout, a CustomRecyclerView, two ImageViews, two TextViews and further LinearLayouts.
 * bind looks up nine ids in order and throws NullPointerException naming the first absent one.
 * llParent is not looked up at all but is the root itself. Both inflate overloads end in bind, so
 * the same checks apply whether the tree was just inflated or supplied by the caller.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityMyWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llOne;

  /**
   * The same object that getRoot() returns, exposed under a second name; bind takes it directly
   * from the view it was given.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final CustomRecyclerView rvWrong;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvTwo;

  private ActivityMyWrongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOne,
      @NonNull ImageView ivTwo, @NonNull LoadingLayout llLoading, @NonNull LinearLayout llOne,
      @NonNull LinearLayout llParent, @NonNull LinearLayout llTwo,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CustomRecyclerView rvWrong,
      @NonNull TextView tvOne, @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivOne = ivOne;
    this.ivTwo = ivTwo;
    this.llLoading = llLoading;
    this.llOne = llOne;
    this.llParent = llParent;
    this.llTwo = llTwo;
    this.refreshLayout = refreshLayout;
    this.rvWrong = rvWrong;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so the root is added explicitly with addView; when
   * attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityMyWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWrongBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_one;
      ImageView ivOne = rootView.findViewById(id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = rootView.findViewById(id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = rootView.findViewById(id);
      if (llOne == null) {
        break missingId;
      }

      // No id is checked for llParent. Because the cast happens here, a root that is not a
      // LinearLayout throws ClassCastException before ll_two and the later ids are looked up.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_two;
      LinearLayout llTwo = rootView.findViewById(id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_wrong;
      CustomRecyclerView rvWrong = rootView.findViewById(id);
      if (rvWrong == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = rootView.findViewById(id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = rootView.findViewById(id);
      if (tvTwo == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; by this point the cast for llParent has
      // already succeeded.
      return new ActivityMyWrongBinding((LinearLayout) rootView, ivOne, ivTwo, llLoading, llOne,
          llParent, llTwo, refreshLayout, rvWrong, tvOne, tvTwo);
    }
    // For example, if iv_one and iv_two exist but ll_loading does not, id still equals
    // R.id.ll_loading and the message carries its qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
