/*
 * Connects the pop_test_card layout to typed view fields. inflate builds the view tree and hands
 * its root to bind. bind finds four required children by id and passes them, with the root, to the
 * private constructor. bind can also be called on its own with a root inflated elsewhere.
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

import com.zenroza.biosphere.R;

public final class PopTestCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recyclerview;

  private PopTestCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llBottomContainer, @NonNull LinearLayout llSubmit,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llBottomContainer = llBottomContainer;
    this.llSubmit = llSubmit;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container.
   */
  @NonNull
  public static PopTestCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTestCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and with
    // false it is not attached here. A true attachToParent needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.pop_test_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTestCardBinding bind(@NonNull View rootView) {
    // The id of the first missing child is kept so the error can name it.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the child that was not found.
    // For example, with iv_back and ll_bottom_container present but ll_submit absent, the error
    // names ll_submit and recyclerview is never looked up.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other type fails this cast with
      // ClassCastException, but only after all four children were found.
      return new PopTestCardBinding((LinearLayout) rootView, ivBack, llBottomContainer, llSubmit,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
