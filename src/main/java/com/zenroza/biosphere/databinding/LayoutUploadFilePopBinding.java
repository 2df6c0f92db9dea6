/*
 * Binds the layout_upload_file_pop layout, rooted in a LinearLayout, to its five text views:
 * inflate creates the tree and passes the root to bind, which resolves each view by id and wraps
 * them in a new instance. bind also serves roots inflated elsewhere, as long as they contain all
 * five ids.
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

public final class LayoutUploadFilePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRename;

  private LayoutUploadFilePopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvDelete, @NonNull TextView tvFileName, @NonNull TextView tvPreview,
      @NonNull TextView tvRename) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvFileName = tvFileName;
    this.tvPreview = tvPreview;
    this.tvRename = tvRename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, the top of the tree in which the fields were found.
    return rootView;
  }

  @NonNull
  public static LayoutUploadFilePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadFilePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_upload_file_pop, parent, false);
    // Needs a non-null parent when attachToParent is true, otherwise addView throws
    // NullPointerException. Adding by hand keeps root, not parent, as the view handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadFilePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each null lookup breaks out with id still set to that view's id, so the throw below can name
    // the first missing view in lookup order.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_rename;
      TextView tvRename = ViewBindings.findChildViewById(rootView, id);
      if (tvRename == null) {
        break missingId;
      }

      return new LayoutUploadFilePopBinding((LinearLayout) rootView, tvCancel, tvDelete, tvFileName,
          tvPreview, tvRename);
    }
    // Resolves the int id to its resource name; for example, a missing tv_rename gives a name
    // ending in id/tv_rename.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
