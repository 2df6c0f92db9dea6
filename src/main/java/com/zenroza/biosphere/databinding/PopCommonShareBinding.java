/*
 * Binds layout pop_common_share. Its BLLinearLayout root holds a LinearLayout llTitle, a
 * HorizontalSmoothRefreshLayout, two RecyclerViews rvFriend and rvShare, a TextView tvDescription,
 * a BLTextView tvCancel and a plain View viewLine1. inflate creates the tree, bind looks up all
 * seven children by id, and the private constructor stores them in final public fields. Missing
 * any one makes bind throw a NullPointerException naming that id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public final class PopCommonShareBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final HorizontalSmoothRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFriend;

  @NonNull
  public final RecyclerView rvShare;

  /**
   * tvCancel is typed BLTextView, so the view under tv_cancel must be that class; a plain TextView
   * there would throw ClassCastException in bind.
   */
  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final TextView tvDescription;

  /**
   * Because it is typed as plain View, any widget class under view_line_1 binds here.
   */
  @NonNull
  public final View viewLine1;

  private PopCommonShareBinding(@NonNull BLLinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull HorizontalSmoothRefreshLayout refreshLayout, @NonNull RecyclerView rvFriend,
      @NonNull RecyclerView rvShare, @NonNull BLTextView tvCancel,
      @NonNull TextView tvDescription, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.tvDescription = tvDescription;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the call return the layout root rather than parent, which bind requires.
    View root = inflater.inflate(R.layout.pop_common_share, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonShareBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go ll_title, refresh_layout, rv_friend, rv_share, tv_cancel, tv_description,
    // view_line_1. The first absent one is named and the rest are never looked up; for example,
    // with rv_friend missing, rv_share and every later id is skipped.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HorizontalSmoothRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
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

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // rvFriend and rvShare share a type, so only their position links them to the right fields;
      // swapping them compiles but puts each list in the other's field.
      return new PopCommonShareBinding((BLLinearLayout) rootView, llTitle, refreshLayout, rvFriend,
          rvShare, tvCancel, tvDescription, viewLine1);
    }
    // The message carries the full resource name in package:id/entry form, for example ending in
    // id/rv_friend.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
