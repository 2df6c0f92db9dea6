/*
 * bind resolves the search box, its clear and cancel controls, and the tab row with its ViewPager2
 * by id, then stores them; inflate builds the tree and delegates to bind. Nothing here links the
 * tabs to the pager.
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
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

/**
 * Binds activity_like_item_search: the search box, and one result page per type.
 */
public final class ActivityLikeItemSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearch;

  @NonNull
  public final ImageView ivClear;

  /**
   * Named cancel after the view id cancel, unlike tvCancel in the other search bindings.
   */
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager2, so its pages come from an adapter that the caller sets, such as a RecyclerView
   * adapter or FragmentStateAdapter.
   */
  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityLikeItemSearchBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearch,
      @NonNull ImageView ivClear,
      @NonNull TextView cancel,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.edtSearch = edtSearch;
    this.ivClear = ivClear;
    this.cancel = cancel;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed so that the inflater returns the new root; attachment to parent, when
    // requested, is done by hand.
    View root = inflater.inflate(R.layout.activity_like_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeItemSearchBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in the order edt_search, iv_clear, cancel, tab_layout, viewpager2; the first
    // missing view is reported, and later ones are not searched.
    missingId: {
      id = R.id.edt_search;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // TabLayout comes from the Material components library; a view of another type under
      // tab_layout fails the cast with ClassCastException.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when all five views were found; the root must be a LinearLayout for the cast.
      return new ActivityLikeItemSearchBinding((LinearLayout) rootView, edtSearch, ivClear, cancel, tabLayout, viewpager2);
    }
    // Turns the int id left by the break into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
