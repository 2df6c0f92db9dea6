/*
 * Binds the fragment_segment_demo layout, whose root is a CoordinatorLayout, to twelve typed child
 * fields: linear containers, text views, a frame layout and a ViewPager2. inflate builds the tree
 * from the layout resource, optionally attaches it, and passes it to bind. bind finds each child
 * among the root's descendants and returns a binding only when all twelve are present. Otherwise
 * it throws with the resource name of the first absent id. getRoot hands back the
 * CoordinatorLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;

public final class FragmentSegmentDemoBinding implements ViewBinding {

  /**
   * Private, so the root is read only through getRoot, whose return type is CoordinatorLayout
   * rather than the plain View that the interface declares.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final LinearLayout llSubmit;

  /**
   * Typed as FrameLayout, so the view found at scroll_down_layout must be a FrameLayout. A view of
   * another type at that id fails with ClassCastException inside bind.
   */
  @NonNull
  public final FrameLayout scrollDownLayout;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvCorrect;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvRemove;

  @NonNull
  public final TextView tvReplyContainer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Takes the root plus every child in the same order as the fields. bind is the only caller, and
   * it passes only views it has already checked against null.
   */
  private FragmentSegmentDemoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomContainer,
      @NonNull LinearLayout llSubmit, @NonNull FrameLayout scrollDownLayout,
      @NonNull TextView tvCollect, @NonNull TextView tvCorrect, @NonNull TextView tvIndex,
      @NonNull TextView tvProblem, @NonNull TextView tvRemove, @NonNull TextView tvReplyContainer,
      @NonNull TextView tvShare, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottomContainer = llBottomContainer;
    this.llSubmit = llSubmit;
    this.scrollDownLayout = scrollDownLayout;
    this.tvCollect = tvCollect;
    this.tvCorrect = tvCorrect;
    this.tvIndex = tvIndex;
    this.tvProblem = tvProblem;
    this.tvRemove = tvRemove;
    this.tvReplyContainer = tvReplyContainer;
    this.tvShare = tvShare;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSegmentDemoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the returned root is left for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSegmentDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when attachToParent is true; the addView below then
    // attaches it. That call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_segment_demo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSegmentDemoBinding bind(@NonNull View rootView) {
    // Set before each lookup, so when the block is left early it still holds the id that was not
    // found.
    int id;
    // All twelve lookups share this labeled block. The first null breaks out and skips the rest,
    // so each call reports at most one missing id. For example, if tv_index and viewpager2 were
    // both gone, the message would name tv_index.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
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

      id = R.id.scroll_down_layout;
      FrameLayout scrollDownLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollDownLayout == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_correct;
      TextView tvCorrect = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrect == null) {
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

      id = R.id.tv_remove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      id = R.id.tv_reply_container;
      TextView tvReplyContainer = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContainer == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The root must itself be a
      // CoordinatorLayout, or the cast throws ClassCastException.
      return new FragmentSegmentDemoBinding((CoordinatorLayout) rootView, llBottom,
          llBottomContainer, llSubmit, scrollDownLayout, tvCollect, tvCorrect, tvIndex, tvProblem,
          tvRemove, tvReplyContainer, tvShare, viewpager2);
    }
    // getResourceName expands the id left by the failed lookup into a readable package:id/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
