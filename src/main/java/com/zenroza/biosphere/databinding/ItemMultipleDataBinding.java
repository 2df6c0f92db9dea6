/*
 * Holds typed references to the views of the item_multiple_data row layout, so a caller can fill
 * one list row without repeated lookups. Both inflate overloads build the layout and pass its root
 * to bind. bind looks up each required child by id and throws at the first absent one; otherwise
 * it hands all of them to the private constructor. The object keeps the root and the children in
 * final fields, so one binding stays tied to one inflated view.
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
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMultipleDataBinding implements ViewBinding {
  /**
   * The root returned by getRoot is the same object as llItem, because bind casts the root to fill
   * llItem instead of searching for a child.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * This field is not looked up by id. It is the inflated root itself, so changing llItem's
   * background or click handling affects the whole row.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RTextView rtvGet;

  /**
   * The nested list inside the row. This class sets neither an adapter nor a layout manager on it,
   * so the caller must set both before it shows data.
   */
  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvCollectNum;

  @NonNull
  public final TextView tvDocsTitle;

  @NonNull
  public final TextView tvInterestNum;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemMultipleDataBinding(@NonNull RLinearLayout rootView,
      @NonNull CircleImageView ivUserAvatar, @NonNull RLinearLayout llItem,
      @NonNull RTextView rtvGet, @NonNull RecyclerView rvData, @NonNull TextView tvCollectNum,
      @NonNull TextView tvDocsTitle, @NonNull TextView tvInterestNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivUserAvatar = ivUserAvatar;
    this.llItem = llItem;
    this.rtvGet = rtvGet;
    this.rvData = rvData;
    this.tvCollectNum = tvCollectNum;
    this.tvDocsTitle = tvDocsTitle;
    this.tvInterestNum = tvInterestNum;
    this.tvLikeNum = tvLikeNum;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultipleDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultipleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes attachToRoot false even when attaching. Here parent only supplies
    // LayoutParams, and bind receives the layout's own root instead of the parent that inflate
    // would otherwise return.
    View root = inflater.inflate(R.layout.item_multiple_data, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultipleDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Each step sets id before it tests the lookup, so after a break id names the view that was
    // missing. The order of these steps decides which id is reported when several are absent.
    missingId: {
      id = R.id.iv_user_avatar;
      // findChildViewById takes its type from the variable. A view with this id but a different
      // class fails the cast and does not count as missing.
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // If the root is not an RLinearLayout, this cast throws ClassCastException before the
      // remaining lookups run, so the error is not a missing-view message.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rtv_get;
      RTextView rtvGet = ViewBindings.findChildViewById(rootView, id);
      if (rtvGet == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemMultipleDataBinding((RLinearLayout) rootView, ivUserAvatar, llItem, rtvGet,
          rvData, tvCollectNum, tvDocsTitle, tvInterestNum, tvLikeNum, tvUserLabel, tvUserName);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message shows, for
    // example, rtv_get by name instead of as a bare int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
