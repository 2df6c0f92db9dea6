/*
 * Binds the item_all_works_data layout to typed view fields so callers don't have to look each
 * view up again. Either inflate overload inflates the layout and passes the root to bind. bind can
 * also be called on a root that is already inflated. It finds each required child by id in a fixed
 * order, stops at the first id it can't find, and otherwise builds the holder through the private
 * constructor. llItem is the root itself, so it and getRoot return the same RLinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.MyRecyclerView;

public final class ItemAllWorksDataBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type from
   * View to RLinearLayout.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivWorksDocsChoose;

  /**
   * Same object as rootView: bind casts the root into this field instead of looking it up by id.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RTextView rtvGet;

  @NonNull
  public final MyRecyclerView rvData;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDocsTitle;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvLikeNum;

  private ItemAllWorksDataBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivWorksDocsChoose, @NonNull RLinearLayout llItem,
      @NonNull RTextView rtvGet, @NonNull MyRecyclerView rvData, @NonNull TextView tvCollectNum,
      @NonNull TextView tvDocsTitle, @NonNull TextView tvInterestNum,
      @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivWorksDocsChoose = ivWorksDocsChoose;
    this.llItem = llItem;
    this.rtvGet = rtvGet;
    this.rvData = rvData;
    this.tvCollectNum = tvCollectNum;
    this.tvDocsTitle = tvDocsTitle;
    this.tvInterestNum = tvInterestNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllWorksDataBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllWorksDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params and
    // returns the item root rather than the parent; attaching is done below. A true attachToParent
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_all_works_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllWorksDataBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block to the throw below, so the return is reached
    // only when all seven lookups succeed.
    missingId: {
      id = R.id.iv_works_docs_choose;
      ImageView ivWorksDocsChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivWorksDocsChoose == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after iv_works_docs_choose was found. A root of
      // another type fails with ClassCastException rather than the missing-view error.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rtv_get;
      RTextView rtvGet = ViewBindings.findChildViewById(rootView, id);
      if (rtvGet == null) {
        break missingId;
      }

      id = R.id.rv_data;
      MyRecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_docs_title;
      TextView tvDocsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new ItemAllWorksDataBinding((RLinearLayout) rootView, ivWorksDocsChoose, llItem,
          rtvGet, rvData, tvCollectNum, tvDocsTitle, tvInterestNum, tvLikeNum);
    }
    // Reached only through a break, while id still holds the failed lookup. For example, if
    // rtv_get is absent, id equals R.id.rtv_get and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
