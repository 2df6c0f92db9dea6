/*
 * Binds fragment_social_circle_detail, whose LoadingLayout root is also exposed as llLoading, and
 * which needs only one child lookup, recycler_view. Both inflate overloads defer to bind, which
 * throws if recycler_view is absent or the root is another class.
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

public final class FragmentSocialCircleDetailBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for it.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSocialCircleDetailBinding(@NonNull LoadingLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialCircleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialCircleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached, with parent used only to supply layout params. Attaching
    // happens next and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_social_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialCircleDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error below.
    int id;
    missingId: {
      // The cast runs before id is ever assigned, so a root of another class fails with
      // ClassCastException, not with the missing-view error.
      LoadingLayout llLoading = (LoadingLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSocialCircleDetailBinding((LoadingLayout) rootView, llLoading,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
