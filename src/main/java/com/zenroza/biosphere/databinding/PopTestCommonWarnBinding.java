/*
 * Connects the pop_test_common_warn layout, rooted in a BLLinearLayout, to four typed TextView
 * fields. inflate produces the tree and passes its root to bind. bind looks up each child by id in
 * the order cancel, desc, ok, title and hands them to the private constructor. A missing child
 * stops bind with a NullPointerException carrying that child's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.zenroza.biosphere.R;

public final class PopTestCommonWarnBinding implements ViewBinding {
  /**
   * The root keeps its BLLinearLayout type, and getRoot returns it with that type, so callers can
   * use its methods without casting.
   */
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  private PopTestCommonWarnBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDesc, @NonNull TextView tvOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDesc = tvDesc;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTestCommonWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTestCommonWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. A true attachToParent requires a non-null
    // parent for addView.
    View root = inflater.inflate(R.layout.pop_test_common_warn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTestCommonWarnBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    // For example, if tv_desc is absent, id holds tv_desc when the block is left, and tv_ok and
    // tv_title are not searched.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // A root that is not a BLLinearLayout throws ClassCastException at this cast.
      return new PopTestCommonWarnBinding((BLLinearLayout) rootView, tvCancel, tvDesc, tvOk,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
