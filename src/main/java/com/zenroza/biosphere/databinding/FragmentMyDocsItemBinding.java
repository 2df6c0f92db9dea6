/*
 * Wraps the my-docs page layout, whose root is a LoadingLayout holding a RecyclerView; bind casts
 * the root and looks up the list by id, and llLoading and getRoot return the same object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

/**
 * Binding for fragment_my_docs_item: one page of my documents, a list inside the LoadingLayout
 * that is also the root.
 */
public final class FragmentMyDocsItemBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * The same object as rootView, exposed under the loading-layout name.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentMyDocsItemBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyDocsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyDocsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives layout params without attaching; attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.fragment_my_docs_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyDocsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root itself rather than looked up, since findChildViewById searches only
      // below the root; this cast throws ClassCastException before the id check if the root is not
      // a LoadingLayout.
      LoadingLayout llLoading = (LoadingLayout) rootView;

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentMyDocsItemBinding((LoadingLayout) rootView, llLoading, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
