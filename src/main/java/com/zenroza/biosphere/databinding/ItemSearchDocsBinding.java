/*
 * Gives typed access to the views of the item_search_docs layout, so callers get its children from
 * final fields instead of repeated lookups. Both inflate overloads end in bind. bind resolves
 * every required child by ID and passes them to the private constructor, so a finished object has
 * no null fields. The object only keeps references, and the view tree stays with whoever holds the
 * root. The rootView and llItem fields point to the same RLinearLayout.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemSearchDocsBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CircleImageView ivUserAvatar;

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

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores them.
   */
  private ItemSearchDocsBinding(@NonNull RLinearLayout rootView, @NonNull ImageView ivQualification,
      @NonNull CircleImageView ivUserAvatar, @NonNull RLinearLayout llItem,
      @NonNull RTextView rtvGet, @NonNull RecyclerView rvData, @NonNull TextView tvCollectNum,
      @NonNull TextView tvDocsTitle, @NonNull TextView tvInterestNum, @NonNull TextView tvLikeNum,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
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
  public static ItemSearchDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container until someone adds it
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here with a real parent still lets the parent supply layout params during
    // inflation, and the call returns the item root rather than the parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.item_search_docs, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException,
    // so attaching needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDocsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the first
    // missing view, and later views go unchecked. If rtv_get and tv_like_num were both absent, the
    // message would name only rtv_get.
    missingId: {
      id = R.id.iv_qualification;
      // findViewById returns whatever type the caller assigns to, so a view with this ID but a
      // different class throws ClassCastException here rather than returning null.
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // Not a lookup: the root itself becomes llItem, and this cast throws ClassCastException if
      // the root is not an RLinearLayout.
      RLinearLayout llItem = (RLinearLayout) rootView;

      id = R.id.rtv_get;
      RTextView rtvGet = rootView.findViewById(id);
      if (rtvGet == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = rootView.findViewById(id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tv_collect_num;
      TextView tvCollectNum = rootView.findViewById(id);
      if (tvCollectNum == null) {
        break missingId;
      }

      id = R.id.tv_docs_title;
      TextView tvDocsTitle = rootView.findViewById(id);
      if (tvDocsTitle == null) {
        break missingId;
      }

      id = R.id.tv_interest_num;
      TextView tvInterestNum = rootView.findViewById(id);
      if (tvInterestNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = rootView.findViewById(id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all ten lookups found their views.
      return new ItemSearchDocsBinding((RLinearLayout) rootView, ivQualification, ivUserAvatar,
          llItem, rtvGet, rvData, tvCollectNum, tvDocsTitle, tvInterestNum, tvLikeNum, tvUserLabel,
          tvUserName);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
