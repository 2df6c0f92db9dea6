/*
 * Wraps the views of the item_test_list layout, whose root is an RLinearLayout. inflate creates
 * the layout and passes it to bind. bind resolves six descendants by ID and throws at the first
 * one that is absent, naming it. Only a fully resolved set of views produces an instance, so
 * callers can use every field without null checks.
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

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemTestListBinding implements ViewBinding {
  @NonNull
  private final RLinearLayout rootView;

  /**
   * Named recyclerview, the same ID that ItemTestBinding also looks up. Each binding searches only
   * under its own root.
   */
  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Found by ID among the descendants, so it is a separate view from the RLinearLayout root even
   * though both share that type.
   */
  @NonNull
  public final RLinearLayout rllGood;

  @NonNull
  public final RTextView rtvRemove;

  @NonNull
  public final RTextView rtvShare;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only path to an instance runs through the checks in bind.
   */
  private ItemTestListBinding(@NonNull RLinearLayout rootView, @NonNull RecyclerView recyclerview,
      @NonNull RLinearLayout rllGood, @NonNull RTextView rtvRemove, @NonNull RTextView rtvShare,
      @NonNull TextView tvGood, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.rllGood = rllGood;
    this.rtvRemove = rtvRemove;
    this.rtvShare = rtvShare;
    this.tvGood = tvGood;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params. The manual addView then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so that a break leaves id holding the first ID in
    // this sequence that was not found.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rll_good;
      RLinearLayout rllGood = ViewBindings.findChildViewById(rootView, id);
      if (rllGood == null) {
        break missingId;
      }

      id = R.id.rtv_remove;
      RTextView rtvRemove = ViewBindings.findChildViewById(rootView, id);
      if (rtvRemove == null) {
        break missingId;
      }

      id = R.id.rtv_share;
      RTextView rtvShare = ViewBindings.findChildViewById(rootView, id);
      if (rtvShare == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups succeed. A wrong root type shows up as
      // ClassCastException only when every child was found.
      return new ItemTestListBinding((RLinearLayout) rootView, recyclerview, rllGood, rtvRemove,
          rtvShare, tvGood, tvTitle);
    }
    // The resource name of the failed ID becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
