/*
 * Holds typed references to the views of the agora_vote_widget_content layout, so callers can
 * reach each view without repeated lookups. Either inflate overload builds the view tree from the
 * layout and hands its root to bind. bind finds all seventeen descendant views by id in a fixed
 * order and passes them to the private constructor. The object is immutable, because every field
 * is final and is set once. If any id is absent, bind throws before an instance exists, so a
 * constructed binding never holds a null view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraVoteWidgetContentBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final AppCompatImageView decrementImg;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView incrementImg;

  @NonNull
  public final AppCompatImageView multiImg;

  @NonNull
  public final AppCompatTextView multiText;

  @NonNull
  public final AppCompatImageView singleImg;

  @NonNull
  public final AppCompatTextView singleText;

  @NonNull
  public final View titleBg;

  @NonNull
  public final AppCompatTextView vote;

  @NonNull
  public final AppCompatButton voteBtn;

  /**
   * Only the RecyclerView reference is held here. This class sets no adapter or layout manager, so
   * no items show until the caller supplies them.
   */
  @NonNull
  public final RecyclerView voteChoices;

  @NonNull
  public final AppCompatTextView voteSelectionMode;

  @NonNull
  public final ConstraintLayout voteSelectionModeLayout;

  @NonNull
  public final ConstraintLayout voteTileLayout;

  @NonNull
  public final AppCompatEditText voteTitleEdit;

  @NonNull
  public final AppCompatTextView voteTitleText;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor just stores the arguments.
   */
  private AgoraVoteWidgetContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull AppCompatImageView decrementImg,
      @NonNull View divider, @NonNull AppCompatImageView incrementImg,
      @NonNull AppCompatImageView multiImg, @NonNull AppCompatTextView multiText,
      @NonNull AppCompatImageView singleImg, @NonNull AppCompatTextView singleText,
      @NonNull View titleBg, @NonNull AppCompatTextView vote, @NonNull AppCompatButton voteBtn,
      @NonNull RecyclerView voteChoices, @NonNull AppCompatTextView voteSelectionMode,
      @NonNull ConstraintLayout voteSelectionModeLayout, @NonNull ConstraintLayout voteTileLayout,
      @NonNull AppCompatEditText voteTitleEdit, @NonNull AppCompatTextView voteTitleText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.decrementImg = decrementImg;
    this.divider = divider;
    this.incrementImg = incrementImg;
    this.multiImg = multiImg;
    this.multiText = multiText;
    this.singleImg = singleImg;
    this.singleText = singleText;
    this.titleBg = titleBg;
    this.vote = vote;
    this.voteBtn = voteBtn;
    this.voteChoices = voteChoices;
    this.voteSelectionMode = voteSelectionMode;
    this.voteSelectionModeLayout = voteSelectionModeLayout;
    this.voteTileLayout = voteTileLayout;
    this.voteTitleEdit = voteTitleEdit;
    this.voteTitleText = voteTitleText;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout. This is the view to
   * add to a hierarchy or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is built detached and its layout params from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraVoteWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attach keeps the returned view the layout's own root rather than parent,
    // and bind needs that root. Passing parent still gives the root layout params that suit the
    // parent's type.
    View root = inflater.inflate(R.layout.agora_vote_widget_content, parent, false);
    // When attaching, addView runs before bind, so the returned binding's root already has parent
    // as its parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraVoteWidgetContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so at any break id names exactly the view that was
    // missing. For example, if close_Img is found but decrement_Img is not, the second check
    // breaks with id equal to R.id.decrement_Img, and the closeImg already found is discarded.
    missingId: {
      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.decrement_Img;
      AppCompatImageView decrementImg = ViewBindings.findChildViewById(rootView, id);
      if (decrementImg == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.increment_Img;
      AppCompatImageView incrementImg = ViewBindings.findChildViewById(rootView, id);
      if (incrementImg == null) {
        break missingId;
      }

      id = R.id.multi_Img;
      AppCompatImageView multiImg = ViewBindings.findChildViewById(rootView, id);
      if (multiImg == null) {
        break missingId;
      }

      id = R.id.multi_Text;
      AppCompatTextView multiText = ViewBindings.findChildViewById(rootView, id);
      if (multiText == null) {
        break missingId;
      }

      id = R.id.single_Img;
      AppCompatImageView singleImg = ViewBindings.findChildViewById(rootView, id);
      if (singleImg == null) {
        break missingId;
      }

      id = R.id.single_Text;
      AppCompatTextView singleText = ViewBindings.findChildViewById(rootView, id);
      if (singleText == null) {
        break missingId;
      }

      id = R.id.title_bg;
      View titleBg = ViewBindings.findChildViewById(rootView, id);
      if (titleBg == null) {
        break missingId;
      }

      id = R.id.vote;
      AppCompatTextView vote = ViewBindings.findChildViewById(rootView, id);
      if (vote == null) {
        break missingId;
      }

      id = R.id.vote_btn;
      AppCompatButton voteBtn = ViewBindings.findChildViewById(rootView, id);
      if (voteBtn == null) {
        break missingId;
      }

      id = R.id.vote_choices;
      RecyclerView voteChoices = ViewBindings.findChildViewById(rootView, id);
      if (voteChoices == null) {
        break missingId;
      }

      id = R.id.vote_selection_mode;
      AppCompatTextView voteSelectionMode = ViewBindings.findChildViewById(rootView, id);
      if (voteSelectionMode == null) {
        break missingId;
      }

      id = R.id.vote_selection_mode_layout;
      ConstraintLayout voteSelectionModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteSelectionModeLayout == null) {
        break missingId;
      }

      id = R.id.vote_tile_layout;
      ConstraintLayout voteTileLayout = ViewBindings.findChildViewById(rootView, id);
      if (voteTileLayout == null) {
        break missingId;
      }

      id = R.id.vote_title_edit;
      AppCompatEditText voteTitleEdit = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleEdit == null) {
        break missingId;
      }

      id = R.id.vote_title_Text;
      AppCompatTextView voteTitleText = ViewBindings.findChildViewById(rootView, id);
      if (voteTitleText == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the layout's top element
      // is a ConstraintLayout.
      return new AgoraVoteWidgetContentBinding((ConstraintLayout) rootView, closeImg, decrementImg,
          divider, incrementImg, multiImg, multiText, singleImg, singleText, titleBg, vote, voteBtn,
          voteChoices, voteSelectionMode, voteSelectionModeLayout, voteTileLayout, voteTitleEdit,
          voteTitleText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the error
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, with no fallback or default view, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
