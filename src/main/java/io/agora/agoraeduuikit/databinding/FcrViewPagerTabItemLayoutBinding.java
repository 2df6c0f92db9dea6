/*
 * Binds the fcr_view_pager_tab_item_layout layout and exposes its two required children as typed
 * fields. inflate builds the tree and delegates to bind, which also accepts roots inflated
 * elsewhere. bind checks iv_tips and then title, and throws with the first missing id's name
 * instead of returning a partly filled binding.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrViewPagerTabItemLayoutBinding implements ViewBinding {
  /**
   * Private root, returned through getRoot already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTips;

  @NonNull
  public final TextView title;

  private FcrViewPagerTabItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivTips, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivTips = ivTips;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent layout params.
   */
  @NonNull
  public static FcrViewPagerTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrViewPagerTabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater hand back this layout's root, not the parent, so bind
    // searches the new tree.
    View root = inflater.inflate(R.layout.fcr_view_pager_tab_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrViewPagerTabItemLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // id is set ahead of each lookup so the break carries the failing view's id; if both are
      // absent only iv_tips is reported.
      id = R.id.iv_tips;
      ImageView ivTips = ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout, otherwise ClassCastException.
      return new FcrViewPagerTabItemLayoutBinding((RelativeLayout) rootView, ivTips, title);
    }
    // Only a break gets here; for a missing title the message ends in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
