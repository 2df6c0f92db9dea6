/*
 * Binds the activity_my_currency layout, whose root is a CoordinatorLayout, to thirteen typed view
 * references. Either inflate overload creates the tree and hands its root to bind. bind fetches
 * each id in a fixed order and builds the holder only once all thirteen are present. The fields
 * are final and set once in the private constructor, so callers get either a fully filled object
 * or an exception, never a partial one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityMyCurrencyBinding implements ViewBinding {
  /**
   * This is the inflated root, exposed only through getRoot. bind casts the given view to
   * CoordinatorLayout, so binding any other root type throws ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  /**
   * LoadingLayout here, and SmartRefreshLayout for srlList, are found by id like the platform
   * widgets. The generic lookup casts on assignment, so the layout's element type must match the
   * field type or a ClassCastException follows.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llytCurrencyAll;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RecyclerView rlvMyCurrency;

  @NonNull
  public final RelativeLayout rlytCurrencyRecharge;

  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvCurrencyCashOut;

  @NonNull
  public final TextView tvCurrencyNo;

  @NonNull
  public final TextView tvCurrencyRecharge;

  @NonNull
  public final TextView tvMyCurrencyNum;

  private ActivityMyCurrencyBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llytCurrencyAll, @NonNull RelativeLayout rlBack,
      @NonNull RecyclerView rlvMyCurrency, @NonNull RelativeLayout rlytCurrencyRecharge,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvCurrency,
      @NonNull TextView tvCurrencyCashOut, @NonNull TextView tvCurrencyNo,
      @NonNull TextView tvCurrencyRecharge, @NonNull TextView tvMyCurrencyNum) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.llLoading = llLoading;
    this.llytCurrencyAll = llytCurrencyAll;
    this.rlBack = rlBack;
    this.rlvMyCurrency = rlvMyCurrency;
    this.rlytCurrencyRecharge = rlytCurrencyRecharge;
    this.srlList = srlList;
    this.tvCurrency = tvCurrency;
    this.tvCurrencyCashOut = tvCurrencyCashOut;
    this.tvCurrencyNo = tvCurrencyNo;
    this.tvCurrencyRecharge = tvCurrencyRecharge;
    this.tvMyCurrencyNum = tvMyCurrencyNum;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding by hand keeps the return value the inflated root. When
    // attachToParent is true, the parent must be non-null or addView throws NullPointerException.
    android.view.View root = inflater.inflate(R.layout.activity_my_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCurrencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to the missing view's id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the first
      // one here. For example, a layout lacking img_back passes center_title, breaks with id =
      // R.id.img_back, and reports "<package>:id/img_back".
      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llyt_currency_all;
      LinearLayout llytCurrencyAll = ViewBindings.findChildViewById(rootView, id);
      if (llytCurrencyAll == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rlv_my_currency;
      RecyclerView rlvMyCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlvMyCurrency == null) {
        break missingId;
      }

      id = R.id.rlyt_currency_recharge;
      RelativeLayout rlytCurrencyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlytCurrencyRecharge == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tv_currency_cash_out;
      TextView tvCurrencyCashOut = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyCashOut == null) {
        break missingId;
      }

      id = R.id.tv_currency_no;
      TextView tvCurrencyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNo == null) {
        break missingId;
      }

      id = R.id.tv_currency_recharge;
      TextView tvCurrencyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyRecharge == null) {
        break missingId;
      }

      id = R.id.tv_my_currency_num;
      TextView tvMyCurrencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMyCurrencyNum == null) {
        break missingId;
      }

      // This line is reached only when every lookup has succeeded. The root cast happens last,
      // after all ids have been checked.
      return new ActivityMyCurrencyBinding((CoordinatorLayout) rootView, centerTitle, imgBack,
          llLoading, llytCurrencyAll, rlBack, rlvMyCurrency, rlytCurrencyRecharge, srlList,
          tvCurrency, tvCurrencyCashOut, tvCurrencyNo, tvCurrencyRecharge, tvMyCurrencyNum);
    }
    // getResourceName turns the numeric id into its package:type/name string, so the message names
    // the layout id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
