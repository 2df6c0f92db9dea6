/*
 * Exposes the item_home_toolbar layout as typed fields: a Toolbar root that is also stored as
 * toolbar1, plus btvSearch, ivMsg, ivStudy, llSearch, rlMsg and tvSystem. Both inflate overloads
 * pass the new view to bind, which looks up six children by id and takes toolbar1 from the root
 * itself. A returned binding has every field set; otherwise an exception names the first child
 * absent in lookup order.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemHomeToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final BLTextView btvSearch;

  @NonNull
  public final ImageView ivMsg;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final RTextView tvSystem;

  private ItemHomeToolbarBinding(@NonNull Toolbar rootView, @NonNull BLTextView btvSearch,
      @NonNull ImageView ivMsg, @NonNull ImageView ivStudy, @NonNull LinearLayout llSearch,
      @NonNull RelativeLayout rlMsg, @NonNull Toolbar toolbar1, @NonNull RTextView tvSystem) {
    this.rootView = rootView;
    this.btvSearch = btvSearch;
    this.ivMsg = ivMsg;
    this.ivStudy = ivStudy;
    this.llSearch = llSearch;
    this.rlMsg = rlMsg;
    this.toolbar1 = toolbar1;
    this.tvSystem = tvSystem;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each null lookup breaks out of this block with id still holding the failed step's value,
    // bypassing the return.
    missingId: {
      id = R.id.btv_search;
      BLTextView btvSearch = ViewBindings.findChildViewById(rootView, id);
      if (btvSearch == null) {
        break missingId;
      }

      id = R.id.iv_msg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.iv_study;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // If the first four children are found and this returns null, id is R.id.rl_msg and
      // tv_system is never searched.
      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      // toolbar1 is the root itself, not an id lookup, so it never sets id or triggers the
      // missing-view path; a root that is not a Toolbar throws ClassCastException here.
      Toolbar toolbar1 = (Toolbar) rootView;

      // id is reassigned here, so a missing tv_system is reported by its own name rather than
      // rl_msg.
      id = R.id.tv_system;
      RTextView tvSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvSystem == null) {
        break missingId;
      }

      // rootView and toolbar1 are passed the same Toolbar object, so the two fields refer to one
      // view.
      return new ItemHomeToolbarBinding((Toolbar) rootView, btvSearch, ivMsg, ivStudy, llSearch,
          rlMsg, toolbar1, tvSystem);
    }
    // Reached only through a break, after id was set by the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
