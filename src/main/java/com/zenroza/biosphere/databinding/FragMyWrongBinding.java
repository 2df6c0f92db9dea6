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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;

import ezy.ui.layout.LoadingLayout;

/**
 * Binds the my-wrong fragment layout: a LinearLayout root with four image/label/container groups,
 * a LoadingLayout, a SmartRefreshLayout and a CustomRecyclerView. bind checks fifteen children by
 * id in a fixed order and stops at the first absent one. The root itself supplies llParent.
 * inflate only creates the tree and delegates to bind, so every field of a returned binding is
 * non-null.
 */
public final class FragMyWrongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFour;

  @NonNull
  public final ImageView ivOne;

  @NonNull
  public final ImageView ivThree;

  @NonNull
  public final ImageView ivTwo;

  @NonNull
  public final LoadingLayout llLoading;

  /**
   * The same object as rootView; bind takes it from the root instead of by id lookup.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final LinearLayout llytFour;

  @NonNull
  public final LinearLayout llytOne;

  @NonNull
  public final LinearLayout llytThree;

  @NonNull
  public final LinearLayout llytTwo;

  /**
   * Declared as CustomRecyclerView, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final CustomRecyclerView rlvCurrency;

  @NonNull
  public final SmartRefreshLayout slList;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTwo;

  /**
   * Private: instances come only from bind, after every lookup has succeeded. The parameter order
   * matches the argument list in bind, so adding a view changes both together.
   */
  private FragMyWrongBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFour,
      @NonNull ImageView ivOne, @NonNull ImageView ivThree, @NonNull ImageView ivTwo,
      @NonNull LoadingLayout llLoading, @NonNull LinearLayout llParent,
      @NonNull LinearLayout llytFour, @NonNull LinearLayout llytOne,
      @NonNull LinearLayout llytThree, @NonNull LinearLayout llytTwo,
      @NonNull CustomRecyclerView rlvCurrency, @NonNull SmartRefreshLayout slList,
      @NonNull TextView tvFour, @NonNull TextView tvOne, @NonNull TextView tvThree,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivFour = ivFour;
    this.ivOne = ivOne;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.llLoading = llLoading;
    this.llParent = llParent;
    this.llytFour = llytFour;
    this.llytOne = llytOne;
    this.llytThree = llytThree;
    this.llytTwo = llytTwo;
    this.rlvCurrency = rlvCurrency;
    this.slList = slList;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMyWrongBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMyWrongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, and attaching is a separate step. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_my_wrong, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMyWrongBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error can name the missing view.
    int id;
    // Each lookup assigns id first, and a break jumps to the throw, so the first absent child is
    // the one reported. Example: iv_four is found but iv_one is missing. id is then R.id.iv_one,
    // and the remaining thirteen lookups are skipped.
    missingId: {
      id = R.id.iv_four;
      ImageView ivFour = ViewBindings.findChildViewById(rootView, id);
      if (ivFour == null) {
        break missingId;
      }

      id = R.id.iv_one;
      ImageView ivOne = ViewBindings.findChildViewById(rootView, id);
      if (ivOne == null) {
        break missingId;
      }

      id = R.id.iv_three;
      ImageView ivThree = ViewBindings.findChildViewById(rootView, id);
      if (ivThree == null) {
        break missingId;
      }

      id = R.id.iv_two;
      ImageView ivTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivTwo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      // findChildViewById returns the type of the variable. A view with this id of another class
      // would fail with ClassCastException at this assignment.
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // Reuses the root, which needs no lookup and leaves id unchanged. A later break still names
      // a child id.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.llyt_four;
      LinearLayout llytFour = ViewBindings.findChildViewById(rootView, id);
      if (llytFour == null) {
        break missingId;
      }

      id = R.id.llyt_one;
      LinearLayout llytOne = ViewBindings.findChildViewById(rootView, id);
      if (llytOne == null) {
        break missingId;
      }

      id = R.id.llyt_three;
      LinearLayout llytThree = ViewBindings.findChildViewById(rootView, id);
      if (llytThree == null) {
        break missingId;
      }

      id = R.id.llyt_two;
      LinearLayout llytTwo = ViewBindings.findChildViewById(rootView, id);
      if (llytTwo == null) {
        break missingId;
      }

      id = R.id.rlv_currency;
      CustomRecyclerView rlvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (rlvCurrency == null) {
        break missingId;
      }

      id = R.id.sl_list;
      // The refresh layout is looked up by id like the others, so it must be a descendant of the
      // root, not the root itself.
      SmartRefreshLayout slList = ViewBindings.findChildViewById(rootView, id);
      if (slList == null) {
        break missingId;
      }

      id = R.id.tv_four;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_two;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The first argument and llParent are
      // the same root object.
      return new FragMyWrongBinding((LinearLayout) rootView, ivFour, ivOne, ivThree, ivTwo,
          llLoading, llParent, llytFour, llytOne, llytThree, llytTwo, rlvCurrency, slList, tvFour,
          tvOne, tvThree, tvTwo);
    }
    // The numeric id becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
