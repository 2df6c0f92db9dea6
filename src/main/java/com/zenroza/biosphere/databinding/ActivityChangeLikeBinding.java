/*
 * Binds the change-like layout: a root LinearLayout holding a MaterialButton and a RecyclerView.
 * inflate builds the tree from R.layout.activity_change_like and passes it to bind. bind resolves
 * both children and throws on the first that is missing.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.zenroza.biosphere.R;

public final class ActivityChangeLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final RecyclerView rlvChangeLike;

  private ActivityChangeLikeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull RecyclerView rlvChangeLike) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.rlvChangeLike = rlvChangeLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the addView call below, and only when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLikeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_submit is checked before rlv_change_like, so when both are absent the error names
      // btn_submit.
      id = R.id.btn_submit;
      MaterialButton btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.rlv_change_like;
      RecyclerView rlvChangeLike = rootView.findViewById(id);
      if (rlvChangeLike == null) {
        break missingId;
      }

      // Both children are known non-null here, matching the @NonNull fields.
      return new ActivityChangeLikeBinding((LinearLayout) rootView, btnSubmit, rlvChangeLike);
    }
    // getResourceName maps the last id tried back to its name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
