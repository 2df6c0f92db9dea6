/*
 * Holds the child views of one inflated item_search_social_circle_data layout in public final
 * fields, so callers can reach them without repeated lookups. A caller either calls inflate, which
 * builds the view tree and passes it to bind, or calls bind on a tree it already has. The private
 * constructor is reached only from bind. bind finds every required child by ID and either returns
 * a full binding or throws, so a returned instance never has a null field.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ItemSearchSocialCircleDataBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed through getRoot as the ViewBinding
   * interface requires.
   */
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RTextView rtvGet;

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

  private ItemSearchSocialCircleDataBinding(@NonNull RLinearLayout rootView,
      @NonNull ImageView ivQualification, @NonNull CircleImageView ivUserAvatar,
      @NonNull RLinearLayout llItem, @NonNull RTextView rtvGet, @NonNull RecyclerView rvData,
      @NonNull TextView tvCollectNum, @NonNull TextView tvDocsTitle, @NonNull TextView tvInterestNum,
      @NonNull TextView tvLikeNum, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivQualification = ivQualification;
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
  public static ItemSearchSocialCircleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSocialCircleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets LayoutInflater build layout params from it without adding
    // the view. The add happens below, so bind always receives the layout's own root and not the
    // parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_search_social_circle_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSocialCircleDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed. For
      // example, a layout without tv_docs_title leaves id at R.id.tv_docs_title, and the message
      // names that resource.
      id = R.id.iv_qualification;
      // The result is cast to the declared type, so a view with the right ID but another class
      // throws ClassCastException here instead of breaking out.
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The root itself serves as llItem, so no lookup is made. If rootView is not an
      // RLinearLayout, this cast throws ClassCastException.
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

      return new ItemSearchSocialCircleDataBinding((RLinearLayout) rootView, ivQualification,
          ivUserAvatar, llItem, rtvGet, rvData, tvCollectNum, tvDocsTitle, tvInterestNum, tvLikeNum,
          tvUserLabel, tvUserName);
    }
    // Reached only through a break. getResourceName turns the numeric ID into a package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
