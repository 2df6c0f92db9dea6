/*
 * Holds typed references to the tab bar, the pager and the shared title bar of
 * activity_currency_detail, whose root is a LinearLayout. bind looks up tablayout, title_bar and
 * vp_currency in that order and wraps title_bar in CommonTitleBarBinding. It throws, naming the
 * first id it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityCurrencyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tablayout;

  /**
   * A CommonTitleBarBinding built in bind from the view with id title_bar, not the view itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager vpCurrency;

  private ActivityCurrencyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tablayout, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ViewPager vpCurrency) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.titleBar = titleBar;
    this.vpCurrency = vpCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root to parent afterwards, so parent only
    // lends layout params. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_currency_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped before vp_currency is looked up, so a failure inside the nested bind is raised
      // first.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.vp_currency;
      ViewPager vpCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vpCurrency == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of any other type fails only after every
      // lookup has passed.
      return new ActivityCurrencyDetailBinding((LinearLayout) rootView, tablayout, binding_titleBar,
          vpCurrency);
    }
    // If tablayout is missing, the message names it and no later id is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
