/*
 * Binds the views of the fragment_multi_test layout to typed, final fields so callers reach them
 * without their own findViewById calls. Both inflate overloads inflate the layout and end in bind,
 * and a caller holding an already inflated root can call bind directly. bind looks up each
 * required child by id in a fixed order, stops at the first one that is absent and throws naming
 * that id. Only when all fourteen are found does it pass them, with the root, to the private
 * constructor, and each field then refers to the same view for the binding's whole life.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.NoLevelVerticalSplitLayout;

public final class FragmentMultiTestBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy; bind casts it to RelativeLayout, so a layout whose root tag is
   * of another type fails with ClassCastException at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final FrameLayout llSubmit;

  @NonNull
  public final RecyclerView rvImage;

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
  public final TextView tvSubmit;

  @NonNull
  public final NoLevelVerticalSplitLayout verticalSplitLayout;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so none
   * of the fields is ever null.
   */
  private FragmentMultiTestBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llBottomContainer, @NonNull FrameLayout llSubmit,
      @NonNull RecyclerView rvImage, @NonNull TextView tvCollect, @NonNull TextView tvCorrect,
      @NonNull TextView tvIndex, @NonNull TextView tvProblem, @NonNull TextView tvRemove,
      @NonNull TextView tvReplyContainer, @NonNull TextView tvShare, @NonNull TextView tvSubmit,
      @NonNull NoLevelVerticalSplitLayout verticalSplitLayout, @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.llBottomContainer = llBottomContainer;
    this.llSubmit = llSubmit;
    this.rvImage = rvImage;
    this.tvCollect = tvCollect;
    this.tvCorrect = tvCorrect;
    this.tvIndex = tvIndex;
    this.tvProblem = tvProblem;
    this.tvRemove = tvRemove;
    this.tvReplyContainer = tvReplyContainer;
    this.tvShare = tvShare;
    this.tvSubmit = tvSubmit;
    this.verticalSplitLayout = verticalSplitLayout;
    this.viewpager2 = viewpager2;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater has no container to build layout parameters from, so the root's
   * layout_ attributes in the XML are not applied until the caller adds the root somewhere.
   */
  @NonNull
  public static FragmentMultiTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultiTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent, if any, still supplies layout parameters, and
    // inflate returns the layout's own root instead of the parent, which is the view bind must
    // receive; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_multi_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultiTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump past the constructor with id still holding
    // the id just tried; for example, if ll_bottom and ll_bottom_container are found but ll_submit
    // is not, id is R.id.ll_submit when control reaches the throw.
    missingId: {
      id = R.id.ll_bottom;
      // findChildViewById is generic, so the cast to LinearLayout happens at this assignment; a
      // view of another type under this id raises ClassCastException instead of taking the
      // missing-id path.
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
      FrameLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.vertical_split_layout;
      NoLevelVerticalSplitLayout verticalSplitLayout = ViewBindings.findChildViewById(rootView, id);
      if (verticalSplitLayout == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new FragmentMultiTestBinding((RelativeLayout) rootView, llBottom, llBottomContainer,
          llSubmit, rvImage, tvCollect, tvCorrect, tvIndex, tvProblem, tvRemove, tvReplyContainer,
          tvShare, tvSubmit, verticalSplitLayout, viewpager2);
    }
    // Converts the numeric id back to its full resource name for the message; because lookups stop
    // at the first gap, only one missing id is reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
