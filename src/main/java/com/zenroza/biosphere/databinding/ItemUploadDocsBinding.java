/*
 * Wraps the item_upload_docs layout so callers get typed references to its LinearLayout root and
 * five child views: two image views, a BGAProgressBar and two text views. A caller either inflates
 * the layout, which hands the new root to bind, or calls bind on a view it already has. Bind looks
 * up each child by id once. After that the instance only holds those references and never searches
 * the hierarchy again.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

public final class ItemUploadDocsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final ImageView ivUploadSuccess;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvDocName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so the only way to get an instance is through bind, and only after every lookup has
   * returned a view.
   */
  private ItemUploadDocsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFileType,
      @NonNull ImageView ivUploadSuccess, @NonNull BGAProgressBar progress,
      @NonNull TextView tvDocName, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.ivUploadSuccess = ivUploadSuccess;
    this.progress = progress;
    this.tvDocName = tvDocName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUploadDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no parent to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUploadDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand afterwards. The parent
    // can still supply layout params, and bind still receives the item root rather than the
    // parent. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_upload_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUploadDocsBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a null result that breaks out leaves it holding the failing
    // id. For example, a layout without the progress view stops with id equal to R.id.progress.
    int id;
    missingId: {
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.iv_upload_success;
      ImageView ivUploadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadSuccess == null) {
        break missingId;
      }

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_doc_name;
      TextView tvDocName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if bind is given a root that is not a LinearLayout.
      return new ItemUploadDocsBinding((LinearLayout) rootView, ivFileType, ivUploadSuccess,
          progress, tvDocName, tvSize);
    }
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
