/*
 * Wraps an inflated layout rooted at a BLLinearLayout and keeps references to its TextView
 * myCurrency, RecyclerView rvGift and BLTextView tvCancel. Either inflate method funnels into
 * bind, which resolves the three children in that order and throws on the first one not found.
 * Otherwise the private constructor stores the root and children in final fields.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class PopTipWhiteBgBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView myCurrency;

  @NonNull
  public final RecyclerView rvGift;

  @NonNull
  public final BLTextView tvCancel;

  private PopTipWhiteBgBinding(@NonNull BLLinearLayout rootView, @NonNull TextView myCurrency,
      @NonNull RecyclerView rvGift, @NonNull BLTextView tvCancel) {
    this.rootView = rootView;
    this.myCurrency = myCurrency;
    this.rvGift = rvGift;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipWhiteBgBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the root
    // comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipWhiteBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tip_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipWhiteBgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.my_currency;
      TextView myCurrency = rootView.findViewById(id);
      if (myCurrency == null) {
        break missingId;
      }

      id = R.id.rv_gift;
      RecyclerView rvGift = rootView.findViewById(id);
      if (rvGift == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // tvCancel is declared as BLTextView here, so the view found under tv_cancel must be that
      // type or the assignment fails with ClassCastException.
      BLTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new PopTipWhiteBgBinding((BLLinearLayout) rootView, myCurrency, rvGift, tvCancel);
    }
    // id here is the first id whose lookup came back null, since every break happens right after
    // that id is set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
