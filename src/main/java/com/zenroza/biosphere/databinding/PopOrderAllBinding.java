/*
 * Binds the pop_order_all layout: a LinearLayout root with two RecyclerViews exposed as final
 * fields. inflate creates the tree and hands it to bind, which finds both lists by id and throws
 * on the first one it cannot find. No adapter or layout manager is set on the lists here.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class PopOrderAllBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another class throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recLeft;

  @NonNull
  public final RecyclerView recRight;

  private PopOrderAllBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recLeft,
      @NonNull RecyclerView recRight) {
    this.rootView = rootView;
    this.recLeft = recLeft;
    this.recRight = recRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopOrderAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopOrderAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done below, only on request.
    View root = inflater.inflate(R.layout.pop_order_all, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopOrderAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // For example, if rec_left resolves but rec_right does not, id holds R.id.rec_right at the
    // break and appears in the message.
    missingId: {
      id = R.id.rec_left;
      RecyclerView recLeft = ViewBindings.findChildViewById(rootView, id);
      if (recLeft == null) {
        break missingId;
      }

      id = R.id.rec_right;
      RecyclerView recRight = ViewBindings.findChildViewById(rootView, id);
      if (recRight == null) {
        break missingId;
      }

      return new PopOrderAllBinding((LinearLayout) rootView, recLeft, recRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
