/*
 * Binds the fragment_like_item layout: a LinearLayout root holding a SmartRefreshLayout, a
 * LoadingLayout, a RecyclerViewAtViewPager2 list, choose-all row, icon and text, a delete button
 * and an ll_like_bottom container. inflate builds the view tree and hands its root to bind, which
 * looks up each required child by id in a fixed order. bind either returns a binding holding all
 * eight children or throws naming the first id it could not find. The fields are final, so a
 * binding keeps the views it was built with.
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

public final class FragmentLikeItemBinding implements ViewBinding {
  /**
   * The LinearLayout the whole layout hangs from; getRoot returns it and bind casts the passed
   * view to this type.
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
  public final LinearLayout llLikeBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvChooseAll;

  private FragmentLikeItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDelete, @NonNull ImageView ivChooseAll,
      @NonNull LinearLayout llChooseAll, @NonNull LinearLayout llLikeBottom,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerViewAtViewPager2 recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvChooseAll) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivChooseAll = ivChooseAll;
    this.llChooseAll = llChooseAll;
    this.llLikeBottom = llLikeBottom;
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
  public static FragmentLikeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLikeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets bind run on the layout's own root
    // rather than on the parent; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_like_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLikeItemBinding bind(@NonNull View rootView) {
    // Holds the resource id currently being searched, so after a break it names the view that was
    // missing.
    int id;
    // Each lookup below breaks out of this labelled block on the first null, skipping the
    // constructor and falling through to the throw at the end.
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; the result is cast to the declared type, so a wrong view class throws
      // ClassCastException instead.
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

      id = R.id.ll_like_bottom;
      LinearLayout llLikeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llLikeBottom == null) {
        break missingId;
      }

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

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentLikeItemBinding((LinearLayout) rootView, btnDelete, ivChooseAll,
          llChooseAll, llLikeBottom, llLoading, recyclerview, refreshLayout, tvChooseAll);
    }
    // getResourceName turns the saved id into a full name of the form package:id/entry, so a
    // missing delete button is reported with an entry of btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
