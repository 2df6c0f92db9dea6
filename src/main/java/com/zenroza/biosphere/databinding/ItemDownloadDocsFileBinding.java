/*
 * Inflates or wraps the item_download_docs_file layout and exposes its five child views as typed,
 * non-null fields. Both inflate overloads end in bind, which resolves every child by id before
 * calling the private constructor, so an instance never exists with a view missing. getRoot hands
 * back the LinearLayout root for use as the item's view.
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

/**
 * 缓存的文档文件
 */
public final class ItemDownloadDocsFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadSuccess;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvDocsFileName;

  @NonNull
  public final TextView tvSize;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ItemDownloadDocsFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadSuccess, @NonNull ImageView ivFileType,
      @NonNull BGAProgressBar progress, @NonNull TextView tvDocsFileName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivDownloadSuccess = ivDownloadSuccess;
    this.ivFileType = ivFileType;
    this.progress = progress;
    this.tvDocsFileName = tvDocsFileName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadDocsFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadDocsFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attachment is done separately below; with attachToParent true, a null parent reaches
    // addView and throws.
    View root = inflater.inflate(R.layout.item_download_docs_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadDocsFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before the lookup, so the first null breaks out with that id still
    // set: if iv_file_type is missing, progress and the later views are never looked up and the
    // message names iv_file_type.
    missingId: {
      id = R.id.iv_download_success;
      ImageView ivDownloadSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadSuccess == null) {
        break missingId;
      }

      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_docs_file_name;
      TextView tvDocsFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsFileName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ItemDownloadDocsFileBinding((LinearLayout) rootView, ivDownloadSuccess, ivFileType,
          progress, tvDocsFileName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
