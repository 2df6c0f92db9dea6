/*
 * Binds the activity_live_detail layout: a LinearLayout root with a CornerImageView, a
 * LoadingLayout, a CommonTabLayout, two TextViews and a ViewPager. bind checks six ids in order
 * and builds the binding only when all six are present. llytParent is the root itself, obtained by
 * cast rather than lookup, so it and rootView hold the same object. The inflate overloads build
 * the tree and delegate to bind.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

import ezy.ui.layout.LoadingLayout;

/**
 * The constructor is private, so each instance comes from a successful bind, and its final fields
 * never change.
 */
public final class ActivityLiveDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civLive;

  /**
   * Refers to the same LinearLayout as rootView; bind takes it from the root, not from a lookup.
   */
  @NonNull
  public final LinearLayout llytParent;

  @NonNull
  public final LoadingLayout loadingLayout;

  @NonNull
  public final CommonTabLayout tablayoutDetail;

  @NonNull
  public final TextView tvLiveSingUp;

  @NonNull
  public final TextView tvLiveTest;

  @NonNull
  public final ViewPager vpLiveDetail;

  private ActivityLiveDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civLive, @NonNull LinearLayout llytParent,
      @NonNull LoadingLayout loadingLayout, @NonNull CommonTabLayout tablayoutDetail,
      @NonNull TextView tvLiveSingUp, @NonNull TextView tvLiveTest,
      @NonNull ViewPager vpLiveDetail) {
    this.rootView = rootView;
    this.civLive = civLive;
    this.llytParent = llytParent;
    this.loadingLayout = loadingLayout;
    this.tablayoutDetail = tablayoutDetail;
    this.tvLiveSingUp = tvLiveSingUp;
    this.tvLiveTest = tvLiveTest;
    this.vpLiveDetail = vpLiveDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment happens below, if at all.
    View root = inflater.inflate(R.layout.activity_live_detail, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break from any check skips the return and reaches the throw, with id naming the view that
    // was not found.
    missingId: {
      id = R.id.civ_live;
      CornerImageView civLive = rootView.findViewById(id);
      if (civLive == null) {
        break missingId;
      }

      // No lookup and no id change, so this step never breaks out; a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout llytParent = (LinearLayout) rootView;

      id = R.id.loading_layout;
      LoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_detail;
      // Assigning to CommonTabLayout casts the result, so another view class under this id throws
      // ClassCastException rather than reporting a missing view.
      CommonTabLayout tablayoutDetail = rootView.findViewById(id);
      if (tablayoutDetail == null) {
        break missingId;
      }

      id = R.id.tv_live_sing_up;
      TextView tvLiveSingUp = rootView.findViewById(id);
      if (tvLiveSingUp == null) {
        break missingId;
      }

      id = R.id.tv_live_test;
      TextView tvLiveTest = rootView.findViewById(id);
      if (tvLiveTest == null) {
        break missingId;
      }

      id = R.id.vp_live_detail;
      ViewPager vpLiveDetail = rootView.findViewById(id);
      if (vpLiveDetail == null) {
        break missingId;
      }

      // Runs only after the five lookups succeed; the same root is passed for rootView and
      // llytParent.
      return new ActivityLiveDetailBinding((LinearLayout) rootView, civLive, llytParent,
          loadingLayout, tablayoutDetail, tvLiveSingUp, tvLiveTest, vpLiveDetail);
    }
    // For example, if vp_live_detail alone is missing, every earlier check passes, id stays
    // R.id.vp_live_detail, and the message carries its package:id/vp_live_detail name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
