/*
 * Inflates the item_my_docs layout and exposes seven views from it, including a RecyclerView, a
 * CircleImageView and an RTextView, as public final fields. Both inflate overloads pass the
 * inflated root to bind. bind locates each child by id, casts the root to LinearLayout, and throws
 * a NullPointerException that names the first id it cannot find. No view is configured here: the
 * RecyclerView gets no adapter or layout manager, and no text or image is set. Callers fill these
 * in after binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemMyDocsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored exactly as found. Any adapter or layout manager has to be attached by the code that
   * uses this binding.
   */
  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CircleImageView ivUserAvatar;

  /**
   * Typed as RTextView. The layout entry for rtv_download_all must be that class or a subclass, or
   * the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final RTextView rtvDownloadAll;

  @NonNull
  public final TextView tvDocsName;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private. bind is the single entry point, and it guarantees that none of the seven arguments is
   * null.
   */
  private ItemMyDocsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView fileRecyclerView, @NonNull ImageView ivQualification,
      @NonNull CircleImageView ivUserAvatar, @NonNull RTextView rtvDownloadAll,
      @NonNull TextView tvDocsName, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.fileRecyclerView = fileRecyclerView;
    this.ivQualification = ivQualification;
    this.ivUserAvatar = ivUserAvatar;
    this.rtvDownloadAll = rtvDownloadAll;
    this.tvDocsName = tvDocsName;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyDocsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and attachToParent false, so the root has no layout
    // params from a container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyDocsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the item's root instead of parent. parent only
    // supplies layout params here. If attachToParent is true, parent must be non-null for the
    // addView call.
    View root = inflater.inflate(R.layout.item_my_docs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyDocsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // Views are resolved in alphabetical field order. A layout lacking both file_recycler_view
      // and tv_user_name reports file_recycler_view, because the first failing step wins.
      id = R.id.file_recycler_view;
      RecyclerView fileRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.rtv_download_all;
      RTextView rtvDownloadAll = ViewBindings.findChildViewById(rootView, id);
      if (rtvDownloadAll == null) {
        break missingId;
      }

      id = R.id.tv_docs_name;
      TextView tvDocsName = ViewBindings.findChildViewById(rootView, id);
      if (tvDocsName == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Only reached when all seven lookups returned non-null. A root that is not a LinearLayout
      // throws ClassCastException at this cast.
      return new ItemMyDocsBinding((LinearLayout) rootView, fileRecyclerView, ivQualification,
          ivUserAvatar, rtvDownloadAll, tvDocsName, tvUserLabel, tvUserName);
    }
    // Converts the integer id of the failed step to its package:type/entry resource name, so the
    // message identifies the view by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
