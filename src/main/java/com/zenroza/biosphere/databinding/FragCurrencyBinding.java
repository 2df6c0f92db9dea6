/*
 * Binds the frag_currency layout: a LinearLayout root with a LoadingLayout, a RecyclerView and a
 * SmartRefreshLayout, each found by id. The inflate overloads inflate the layout and call bind.
 * bind looks these up in order and throws NullPointerException naming the first missing id.
 * llParent is not looked up; it is the root itself, so getRoot and llParent return the same
 * object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RecyclerView rlvCurrency;

  @NonNull
  public final SmartRefreshLayout slList;

  private FragCurrencyBinding(@NonNull LinearLayout rootView, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llParent, @NonNull RecyclerView rlvCurrency,
      @NonNull SmartRefreshLayout slList) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.rlvCurrency = rlvCurrency;
    this.slList = slList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the root itself with the parent's layout params. attachToParent true
    // adds it via addView and then needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCurrencyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = (LoadingLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by id, so it can never trigger the missing-view
      // error; the root must be a LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.rlv_currency;
      RecyclerView rlvCurrency = (RecyclerView) rootView.findViewById(id);
      if (rlvCurrency == null) {
        break missingId;
      }

      id = R.id.sl_list;
      SmartRefreshLayout slList = (SmartRefreshLayout) rootView.findViewById(id);
      if (slList == null) {
        break missingId;
      }

      return new FragCurrencyBinding((LinearLayout) rootView, llLoading, llParent, rlvCurrency,
          slList);
    }
    // id is set before each search, so it names the failed lookup. For example, with ll_loading
    // and rlv_currency present but sl_list absent, the message ends with the resource name of
    // sl_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
