/*
 * Binds the layout_my_file_pop layout to two LinearLayouts and five TextViews held in final public
 * fields. Both inflate overloads end in bind. bind searches below the root for each of the seven
 * ids in order. It throws on the first one it cannot find; otherwise it passes all seven, with the
 * root, to the private constructor. The resulting binding never changes, so it refers to one
 * inflated tree for as long as it lives.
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

public final class LayoutMyFilePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llPreview;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPreview;

  /**
   * The constructor is private, so every instance comes from bind with all views already checked
   * for null. Five parameters are TextViews, so keeping their order the same as the call in bind
   * is what ties each field to the right view.
   */
  private LayoutMyFilePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llDownload,
      @NonNull LinearLayout llPreview, @NonNull TextView tvCancel, @NonNull TextView tvDownload,
      @NonNull TextView tvFileName, @NonNull TextView tvMore, @NonNull TextView tvPreview) {
    this.rootView = rootView;
    this.llDownload = llDownload;
    this.llPreview = llPreview;
    this.tvCancel = tvCancel;
    this.tvDownload = tvDownload;
    this.tvFileName = tvFileName;
    this.tvMore = tvMore;
    this.tvPreview = tvPreview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyFilePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root's layout_ attributes create no
    // layout params until a container adopts the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyFilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false here; attaching happens only through addView
    // below. That call needs a non-null parent whenever attachToParent is true, or it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_my_file_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyFilePopBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The seven lookups run ll_download, ll_preview, tv_cancel, tv_download, tv_file_name,
      // tv_more, tv_preview. For example, if tv_file_name is the only id missing, the first four
      // succeed, the block breaks there, and tv_more and tv_preview are never searched.
      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_preview;
      LinearLayout llPreview = ViewBindings.findChildViewById(rootView, id);
      if (llPreview == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout. A different root type
      // would throw ClassCastException even after all seven views were found.
      return new LayoutMyFilePopBinding((LinearLayout) rootView, llDownload, llPreview, tvCancel,
          tvDownload, tvFileName, tvMore, tvPreview);
    }
    // The failed lookup's id is turned into its full package:id/entry name, so the message names
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
