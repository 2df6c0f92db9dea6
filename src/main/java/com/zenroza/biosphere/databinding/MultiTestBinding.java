/*
 * Binds the multi_test layout, whose root is a NoLevelVerticalSplitLayout holding an image
 * RecyclerView, an index text, a problem text and a ViewPager2. inflate creates the tree and
 * delegates to bind. bind resolves the four children in field order and throws on the first one
 * missing, so the public fields are always set on a returned binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.NoLevelVerticalSplitLayout;

public final class MultiTestBinding implements ViewBinding {
  @NonNull
  private final NoLevelVerticalSplitLayout rootView;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final ViewPager2 viewpager2;

  private MultiTestBinding(@NonNull NoLevelVerticalSplitLayout rootView,
      @NonNull RecyclerView rvImage, @NonNull TextView tvIndex, @NonNull TextView tvProblem,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.rvImage = rvImage;
    this.tvIndex = tvIndex;
    this.tvProblem = tvProblem;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public NoLevelVerticalSplitLayout getRoot() {
    // Returns the split layout typed as its own class, so callers can use its methods without a
    // cast.
    return rootView;
  }

  @NonNull
  public static MultiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTestBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before the lookup. For example, if tv_problem were missing after
    // rv_image and tv_index were found, the break leaves id equal to R.id.tv_problem.
    missingId: {
      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_problem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // The cast to NoLevelVerticalSplitLayout throws ClassCastException if bind is given a tree
      // rooted in another view type.
      return new MultiTestBinding((NoLevelVerticalSplitLayout) rootView, rvImage, tvIndex,
          tvProblem, viewpager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
