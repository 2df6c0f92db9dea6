/*
 * Gives typed access to four views of the pop_share_no_friend layout: two LinearLayouts, a
 * RecyclerView and a BLTextView, each resolved once by bind and stored in a final field. Both
 * inflate overloads funnel into bind, which either returns a complete binding or throws an
 * exception naming the first view it could not find.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class PopShareNoFriendBinding implements ViewBinding {
  private final BLLinearLayout rootView;

  public final LinearLayout llytBad;

  public final LinearLayout llytReport;

  public final RecyclerView rvShare;

  public final BLTextView tvCancel;

  /**
   * Called only from bind after every lookup has succeeded, so no field is ever null.
   */
  private PopShareNoFriendBinding(BLLinearLayout rootView, LinearLayout llytBad,
      LinearLayout llytReport, RecyclerView rvShare, BLTextView tvCancel) {
    this.rootView = rootView;
    this.llytBad = llytBad;
    this.llytReport = llytReport;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static PopShareNoFriendBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent afterwards only when asked; parent must then be
   * non-null.
   */
  public static PopShareNoFriendBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_share_no_friend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the declared order with id updated before each one, so a missing view breaks
   * out with id holding its ID. For instance, a missing rv_share leaves id at R.id.rv_share, and
   * the message names that resource.
   */
  public static PopShareNoFriendBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.llyt_bad;
      LinearLayout llytBad = ViewBindings.findChildViewById(rootView, id);
      if (llytBad == null) {
        break missingId;
      }

      id = R.id.llyt_report;
      LinearLayout llytReport = ViewBindings.findChildViewById(rootView, id);
      if (llytReport == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The cast to BLLinearLayout fails with ClassCastException if the layout's root is another
      // view type.
      return new PopShareNoFriendBinding((BLLinearLayout) rootView, llytBad, llytReport, rvShare,
          tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
