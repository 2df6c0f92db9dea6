/*
 * Holds typed references to the views of the fragment_docs_recommend layout, rooted at a
 * LoadingLayout that also serves as llLoading. inflate builds the view tree and passes its root to
 * bind. bind looks up the image, the refresh layout and the docs list by id, in that order. The
 * first id not found is turned into its resource name and thrown in a NullPointerException, so a
 * binding is returned only when every field is non-null.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragmentDocsRecommendBinding implements ViewBinding {
  @NonNull
  private final LoadingLayout rootView;

  @NonNull
  public final ImageView ivDataGroup;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvDocsList;

  private FragmentDocsRecommendBinding(@NonNull LoadingLayout rootView,
      @NonNull ImageView ivDataGroup, @NonNull LoadingLayout llLoading,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvDocsList) {
    this.rootView = rootView;
    this.ivDataGroup = ivDataGroup;
    this.llLoading = llLoading;
    this.refreshLayout = refreshLayout;
    this.rvDocsList = rvDocsList;
  }

  @Override
  @NonNull
  public LoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocsRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocsRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the root is added by hand afterwards, which is why
    // parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_docs_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocsRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The image is checked before the root is cast. A layout missing iv_data_group therefore
      // reports that id even when its root is not a LoadingLayout.
      id = R.id.iv_data_group;
      ImageView ivDataGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivDataGroup == null) {
        break missingId;
      }

      // llLoading is the root cast to LoadingLayout, the same object getRoot() returns. A root of
      // another type fails here with ClassCastException.
      LoadingLayout llLoading = (LoadingLayout) rootView;

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_docs_list;
      RecyclerView rvDocsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDocsList == null) {
        break missingId;
      }

      return new FragmentDocsRecommendBinding((LoadingLayout) rootView, ivDataGroup, llLoading,
          refreshLayout, rvDocsList);
    }
    // The id still holds the last lookup tried, so the message names the first missing view in the
    // order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
