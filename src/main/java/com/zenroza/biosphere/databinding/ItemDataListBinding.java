/*
 * Binds the item_data_list layout: inflate creates it and bind collects one image view, three text
 * views and the root. The root is exposed twice, through getRoot and through llytDataList, which
 * hold the same LinearLayout object. bind searches the four children in order and throws, naming
 * the first missing ID, before any instance is built.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class ItemDataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView ivDataList;

  /**
   * Same object as rootView; bind takes it by casting the root instead of searching, because
   * findChildViewById looks only beneath the root.
   */
  @NonNull
  public final LinearLayout llytDataList;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemDataListBinding(@NonNull LinearLayout rootView, @NonNull CornerImageView ivDataList,
      @NonNull LinearLayout llytDataList, @NonNull TextView tvLoad, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDataList = ivDataList;
    this.llytDataList = llytDataList;
    this.tvLoad = tvLoad;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's own top view; with
    // attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed search breaks to the error path with id still naming that view; if iv_data_list
    // and tv_load resolve but tv_send does not, the message names tv_send.
    missingId: {
      id = R.id.iv_data_list;
      CornerImageView ivDataList = ViewBindings.findChildViewById(rootView, id);
      if (ivDataList == null) {
        break missingId;
      }

      // Neither a search nor a change to id is needed here, since this view is the root itself;
      // later failures still report the right ID because id is reassigned before each search.
      LinearLayout llytDataList = (LinearLayout) rootView;

      id = R.id.tv_load;
      TextView tvLoad = ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both casts of rootView yield the object that llytDataList already holds.
      return new ItemDataListBinding((LinearLayout) rootView, ivDataList, llytDataList, tvLoad,
          tvSend, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
