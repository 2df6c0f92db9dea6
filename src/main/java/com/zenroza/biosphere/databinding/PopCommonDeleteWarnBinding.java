/*
 * Binds layout pop_common_delete_warn, a BLLinearLayout root with four TextViews: tvTitle,
 * tvContent, tvCancel and tvSure. inflate creates the tree, bind finds each one by id, and the
 * private constructor stores them in final public fields. The class only holds references; it sets
 * no text or listeners itself. A missing view makes bind throw a NullPointerException naming its
 * id.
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

public final class PopCommonDeleteWarnBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * All four view arguments are TextViews in alphabetical order, so only position ties each one to
   * its field; swapping two compiles but binds the wrong view.
   */
  private PopCommonDeleteWarnBinding(@NonNull BLLinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvSure, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCommonDeleteWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCommonDeleteWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching, when requested, is done
    // by hand below.
    View root = inflater.inflate(R.layout.pop_common_delete_warn, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCommonDeleteWarnBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups go tv_cancel, tv_content, tv_sure, tv_title. For example, with tv_content and
    // tv_title both absent, the message names only tv_content.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view; the root must be a BLLinearLayout or the
      // cast throws ClassCastException.
      return new PopCommonDeleteWarnBinding((BLLinearLayout) rootView, tvCancel, tvContent, tvSure,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
