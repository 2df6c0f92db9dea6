/*
 * Wraps the layout_social_circle_detail_title_bar layout, whose root is a Toolbar, in typed
 * references: inflate creates the tree and passes the root to bind, which resolves six children by
 * id plus the root itself, then builds the binding. Instances exist only through bind, so every
 * public field is non-null once a caller holds one.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class LayoutSocialCircleDetailTitleBarBinding implements ViewBinding {
  /**
   * Same object as toolbar1; both hold the Toolbar that bind receives.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final CornerImageView civCircleThumb;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final BLTextView tvTitleJoin;

  @NonNull
  public final TextView tvTitleText;

  private LayoutSocialCircleDetailTitleBarBinding(@NonNull Toolbar rootView,
      @NonNull CornerImageView civCircleThumb, @NonNull ImageView ivBack, @NonNull ImageView ivMore,
      @NonNull ImageView ivSearch, @NonNull Toolbar toolbar1, @NonNull BLTextView tvTitleJoin,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.civCircleThumb = civCircleThumb;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSearch = ivSearch;
    this.toolbar1 = toolbar1;
    this.tvTitleJoin = tvTitleJoin;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialCircleDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialCircleDetailTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root Toolbar's layout params are built against it, yet
    // attachToRoot stays false; attaching happens in the next step, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_social_circle_detail_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialCircleDetailTitleBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookups run in field order, and only the first missing view in that order is reported; for
    // example, with iv_more and tv_title_join both absent, the message names iv_more.
    missingId: {
      id = R.id.civ_circle_thumb;
      CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCircleThumb == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so id still holds iv_search at this
      // point; a root that is not a Toolbar throws ClassCastException.
      Toolbar toolbar1 = (Toolbar) rootView;

      id = R.id.tv_title_join;
      BLTextView tvTitleJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleJoin == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      return new LayoutSocialCircleDetailTitleBarBinding((Toolbar) rootView, civCircleThumb, ivBack,
          ivMore, ivSearch, toolbar1, tvTitleJoin, tvTitleText);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
