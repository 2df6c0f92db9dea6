/*
 * Gives typed access to the views of the data-sharing list item: an avatar, counts, a title, a get
 * button and a nested RecyclerView. inflate builds the layout and hands its root to bind, or a
 * caller passes an existing root to bind directly. bind resolves ten child ids in a fixed order
 * and treats the root itself as llItem. It returns a binding only when all are present and
 * otherwise throws with the name of the first missing id. The binding only finds rvData; it sets
 * no adapter or layout manager, so that setup falls to the caller.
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

public final class ItemSocialCircleDataBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Holds the root view itself, not a child found by id, so it equals getRoot().
   */
  @NonNull
  public final RLinearLayout llItem;

  @NonNull
  public final RTextView rtvGet;

  /**
   * Found but not configured here; nothing in this class gives it an adapter.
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

  /**
   * Reached only through bind, which guarantees none of the arguments is null.
   */
  private ItemSocialCircleDataBinding(@NonNull RLinearLayout rootView,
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
  public static ItemSocialCircleDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps whatever layout params
    // inflation gives it without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSocialCircleDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's type shape the root's layout
    // params, while the attach decision stays with the flag below; a true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_social_circle_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSocialCircleDataBinding bind(@NonNull View rootView) {
    // A missing required child breaks out with its id for the error message.
    int id;
    // Each step sets id first, so breaking out leaves the id of the view that was not found; the
    // order fixes which name is reported when several are absent.
    missingId: {
      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is some other view type.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rtv_get;
      RTextView rtvGet = ViewBindings.findChildViewById(rootView, id);
      if (rtvGet == null) {
        break missingId;
      }

      id = R.id.rv_data;
      // findChildViewById searches below the root, so an rv_data id on the root itself would not
      // match.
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

      return new ItemSocialCircleDataBinding((RLinearLayout) rootView, ivQualification, ivUserAvatar,
          llItem, rtvGet, rvData, tvCollectNum, tvDocsTitle, tvInterestNum, tvLikeNum, tvUserLabel,
          tvUserName);
    }
    // Converts the id to its resource name, so the exception text is readable rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
