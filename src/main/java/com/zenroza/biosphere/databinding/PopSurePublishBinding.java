/*
 * Binds the pop_sure_publish layout, a BLLinearLayout root with one ImageView and two TextViews
 * that bind finds by ID and stores in final fields. Either inflate overload builds the tree and
 * passes its root to bind, so a missing view surfaces as an exception when the binding is created.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopSurePublishBinding implements ViewBinding {
  private final BLLinearLayout rootView;

  public final ImageView ivSure;

  public final TextView tvNeedAudit;

  public final TextView tvTitle;

  private PopSurePublishBinding(BLLinearLayout rootView, ImageView ivSure, TextView tvNeedAudit,
      TextView tvTitle) {
    this.rootView = rootView;
    this.ivSure = ivSure;
    this.tvNeedAudit = tvNeedAudit;
    this.tvTitle = tvTitle;
  }

  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  public static PopSurePublishBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that the returned view is the layout root; when attachToParent
   * is true the root is added to parent, which must then be non-null.
   */
  public static PopSurePublishBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_sure_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order iv_sure, tv_need_audit, tv_title, and id is set before each one. If
   * tv_need_audit is missing, id holds its ID when the block is left, and the exception names it.
   */
  public static PopSurePublishBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_sure;
      ImageView ivSure = ViewBindings.findChildViewById(rootView, id);
      if (ivSure == null) {
        break missingId;
      }

      id = R.id.tv_need_audit;
      TextView tvNeedAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedAudit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new PopSurePublishBinding((BLLinearLayout) rootView, ivSure, tvNeedAudit, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
