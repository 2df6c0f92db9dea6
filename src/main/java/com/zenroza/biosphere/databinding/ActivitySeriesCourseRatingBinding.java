/*
 * Binds the activity_series_course_rating layout to its LinearLayout root and three children found
 * by id: a back image, a MaterialButton and a RecyclerView. inflate creates the tree and hands it
 * to bind, which checks the ids in order and throws on the first one missing. The fields are final
 * and set once by the private constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;

public final class ActivitySeriesCourseRatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final MaterialButton mbPublish;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, reached only after bind has found all three views.
   */
  private ActivitySeriesCourseRatingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull MaterialButton mbPublish,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mbPublish = mbPublish;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySeriesCourseRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless and detached. The caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySeriesCourseRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root that bind needs, while a given parent
    // still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_series_course_rating, parent, false);
    // Throws NullPointerException if attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySeriesCourseRatingBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently sought. For example, if iv_back and mb_publish exist but
    // recycler_view does not, the block exits with id equal to R.id.recycler_view.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mb_publish;
      MaterialButton mbPublish = ViewBindings.findChildViewById(rootView, id);
      if (mbPublish == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child was found.
      return new ActivitySeriesCourseRatingBinding((LinearLayout) rootView, ivBack, mbPublish,
          recyclerView);
    }
    // Uses the missing id's resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
