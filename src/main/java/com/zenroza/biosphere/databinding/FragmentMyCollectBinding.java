/*
 * Binds the views of the fragment_my_collect layout, whose root is a LinearLayout, to typed final
 * fields. Both inflate overloads end in bind, which runs eight id lookups in a fixed order, throws
 * naming the first id it cannot find, and otherwise builds the binding; llCollectContainer is not
 * looked up but is the root itself.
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

import com.google.android.material.button.MaterialButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.RecyclerViewAtViewPager2;

import ezy.ui.layout.LoadingLayout;

public final class FragmentMyCollectBinding implements ViewBinding {
  /**
   * Same object as llCollectContainer; both come from casting the root in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final LinearLayout llChooseAll;

  @NonNull
  public final LinearLayout llCollectBottom;

  @NonNull
  public final LinearLayout llCollectContainer;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * Typed as RecyclerViewAtViewPager2, so the view under R.id.recyclerview in this layout must be
   * that class or a subclass, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  /**
   * Unlike FragmentMultiTestInnerBinding, here the refresh layout is a child found by
   * R.id.refresh_layout, not the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChooseAll;

  private FragmentMyCollectBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ImageView ivChooseAll,
      @NonNull LinearLayout llChooseAll, @NonNull LinearLayout llCollectBottom,
      @NonNull LinearLayout llCollectContainer, @NonNull LoadingLayout llLoading,
      @NonNull RecyclerViewAtViewPager2 recyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvChooseAll) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivChooseAll = ivChooseAll;
    this.llChooseAll = llChooseAll;
    this.llCollectBottom = llCollectBottom;
    this.llCollectContainer = llCollectContainer;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.tvChooseAll = tvChooseAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the LinearLayout root, not the parent, is returned and handed to
    // bind; attaching is a separate addView.
    View root = inflater.inflate(R.layout.fragment_my_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyCollectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // On break, id holds the id just tried, such as R.id.ll_loading when the first four views
    // exist but the loading layout does not.
    missingId: {
      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.ll_choose_all;
      LinearLayout llChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAll == null) {
        break missingId;
      }

      id = R.id.ll_collect_bottom;
      LinearLayout llCollectBottom = ViewBindings.findChildViewById(rootView, id);
      if (llCollectBottom == null) {
        break missingId;
      }

      // The root is used directly because findChildViewById looks only among descendants; the cast
      // throws ClassCastException if the root is not a LinearLayout, before ll_loading and the
      // later ids are checked.
      LinearLayout llCollectContainer = (LinearLayout) rootView;

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerViewAtViewPager2 recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      // Casting rootView again gives the same LinearLayout as llCollectContainer, so getRoot() and
      // that field refer to one view.
      return new FragmentMyCollectBinding((LinearLayout) rootView, btnDelete, ivChooseAll,
          llChooseAll, llCollectBottom, llCollectContainer, llLoading, recyclerview, refreshLayout,
          tvChooseAll);
    }
    // Only the first missing id reaches this message; later absent views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
