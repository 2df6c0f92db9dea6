/*
 * Holds the four required child views of an inflated collection screen together with its
 * FrameLayout root. Both inflate overloads create the root and then hand it to bind, so every
 * instance passes the same lookups. Those lookups run in a fixed order and stop at the first
 * absent ID, which is reported by its resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import com.zenroza.biosphere.R;

/**
 * Binds fragment_other_collect: the pages of a user's collections, or a notice when they are private.
 */
public final class FragmentOtherCollectBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to FrameLayout, so a layout whose top
   * element is another type fails with ClassCastException instead of a missing-ID error.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvTips;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  private FragmentOtherCollectBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nsvTips,
      @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.nsvTips = nsvTips;
    this.tabLayout = tabLayout;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; with no parent, the root element's own layout_ attributes have
    // nothing to generate params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent only supplies layout params; the view
    // is added below when requested, and attachToParent true with a null parent fails with
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_other_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherCollectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the ID just tried, so the
    // code after it names exactly the first missing view; if ll_content is found but nsv_tips is
    // not, id is R.id.nsv_tips and the last two lookups never run.
    missingId: {
      id = R.id.ll_content;
      // findChildViewById searches rootView's children and their descendants but never rootView
      // itself, and gives null when rootView is not a ViewGroup; a view of another type under this
      // ID fails the generic assignment with ClassCastException.
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nsv_tips;
      NestedScrollView nsvTips = ViewBindings.findChildViewById(rootView, id);
      if (nsvTips == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentOtherCollectBinding((FrameLayout) rootView, llContent, nsvTips, tabLayout, viewpager2);
    }
    // getResourceName turns the int into a readable name such as package:id/nsv_tips for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
