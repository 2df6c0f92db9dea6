/*
 * Binds the item_share layout: a LinearLayout root with a CircleImageView, a nested LinearLayout
 * and a TextView. Both inflate paths finish in bind, which fills the final fields or throws for
 * the first absent ID.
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
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivShare;

  /**
   * Looked up below rootView by ll_root, so it is a different view from the one getRoot returns
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvName;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivShare,
      @NonNull LinearLayout llRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivShare = ivShare;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only shapes layout params, and the addView below is the
    // single attach point.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID before its lookup, so after a break it holds the missing one. With
    // tv_name missing, the message ends in id/tv_name.
    missingId: {
      id = R.id.iv_share;
      CircleImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a LinearLayout.
      return new ItemShareBinding((LinearLayout) rootView, ivShare, llRoot, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
