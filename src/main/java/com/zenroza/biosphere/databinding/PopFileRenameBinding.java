/*
 * Collects the rename popup's views under one object. inflate hands the new root to bind, which
 * finds et_filename, iv_clear, tv_cancel and tv_ensure in that order and jumps to the error at the
 * first miss. Only then does it build the binding, with the root cast to LinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

/**
 * Binding for pop_file_rename: the name field with its clear icon, and cancel and confirm.
 */
public final class PopFileRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFilename;

  /**
   * Nothing here links the clear icon to etFilename, and the binding itself never empties the
   * text.
   */
  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final TextView tvCancel;

  /**
   * The confirm view is tv_ensure in this layout, unlike the tv_sure or tv_ok of the other popups.
   */
  @NonNull
  public final TextView tvEnsure;

  private PopFileRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etFilename,
      @NonNull ImageView ivClear, @NonNull TextView tvCancel, @NonNull TextView tvEnsure) {
    this.rootView = rootView;
    this.etFilename = etFilename;
    this.ivClear = ivClear;
    this.tvCancel = tvCancel;
    this.tvEnsure = tvEnsure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopFileRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopFileRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_file_rename, parent, false);
    // The view is added only after inflation, so the returned root is the layout's own and never
    // the parent. Passing true with a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopFileRenameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_filename;
      // findChildViewById skips the root and checks its children's subtrees in child order. For
      // example, if et_filename is absent, the error names it and iv_clear is never searched.
      EditText etFilename = ViewBindings.findChildViewById(rootView, id);
      if (etFilename == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ensure;
      TextView tvEnsure = ViewBindings.findChildViewById(rootView, id);
      if (tvEnsure == null) {
        break missingId;
      }

      return new PopFileRenameBinding((LinearLayout) rootView, etFilename, ivClear, tvCancel, tvEnsure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
