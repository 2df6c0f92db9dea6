/*
 * Binds the layout_social_circle_title layout, rooted in a RelativeLayout, to typed fields:
 * inflate builds the tree and forwards the root to bind. bind resolves eight children by id, takes
 * the root as rlTopArea, and then calls the private constructor. Callers with an existing view can
 * go straight to bind. Either path throws rather than return a binding with a view left out.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class LayoutSocialCircleTitleBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same RelativeLayout is also exposed as rlTopArea.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSeeDetail;

  @NonNull
  public final CornerImageView ivSocialCircleThumb;

  @NonNull
  public final LinearLayout llSeeCircleDetail;

  @NonNull
  public final LinearLayout llSocialCircleTopArea;

  @NonNull
  public final RelativeLayout rlTopArea;

  @NonNull
  public final TextView tvCircleDetail;

  @NonNull
  public final TextView tvCircleName;

  @NonNull
  public final TextView tvCircleRemark;

  @NonNull
  public final BLTextView tvJoin;

  private LayoutSocialCircleTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSeeDetail, @NonNull CornerImageView ivSocialCircleThumb,
      @NonNull LinearLayout llSeeCircleDetail, @NonNull LinearLayout llSocialCircleTopArea,
      @NonNull RelativeLayout rlTopArea, @NonNull TextView tvCircleDetail,
      @NonNull TextView tvCircleName, @NonNull TextView tvCircleRemark,
      @NonNull BLTextView tvJoin) {
    this.rootView = rootView;
    this.ivSeeDetail = ivSeeDetail;
    this.ivSocialCircleThumb = ivSocialCircleThumb;
    this.llSeeCircleDetail = llSeeCircleDetail;
    this.llSocialCircleTopArea = llSocialCircleTopArea;
    this.rlTopArea = rlTopArea;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
    this.tvCircleRemark = tvCircleRemark;
    this.tvJoin = tvJoin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSocialCircleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the view is left unattached and layout attributes on the root
    // element have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSocialCircleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because addView below does the
    // attaching; that call throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_social_circle_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSocialCircleTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Any failed lookup breaks to the throw with id set to that view's id. Because the lookups run
    // in field order, the first missing one is the one reported.
    missingId: {
      id = R.id.iv_see_detail;
      // The result type is inferred from the variable, so a view that has this id but is not an
      // ImageView fails with ClassCastException, not with the missing-view error.
      ImageView ivSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivSeeDetail == null) {
        break missingId;
      }

      id = R.id.iv_social_circle_thumb;
      CornerImageView ivSocialCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (ivSocialCircleThumb == null) {
        break missingId;
      }

      id = R.id.ll_see_circle_detail;
      LinearLayout llSeeCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSeeCircleDetail == null) {
        break missingId;
      }

      id = R.id.ll_social_circle_top_area;
      LinearLayout llSocialCircleTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llSocialCircleTopArea == null) {
        break missingId;
      }

      // Taken from the root by cast rather than looked up, so this step cannot break out of the
      // block; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout rlTopArea = (RelativeLayout) rootView;

      id = R.id.tv_circle_detail;
      TextView tvCircleDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDetail == null) {
        break missingId;
      }

      id = R.id.tv_circle_name;
      TextView tvCircleName = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleName == null) {
        break missingId;
      }

      id = R.id.tv_circle_remark;
      TextView tvCircleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleRemark == null) {
        break missingId;
      }

      id = R.id.tv_join;
      BLTextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      return new LayoutSocialCircleTitleBinding((RelativeLayout) rootView, ivSeeDetail,
          ivSocialCircleThumb, llSeeCircleDetail, llSocialCircleTopArea, rlTopArea,
          tvCircleDetail, tvCircleName, tvCircleRemark, tvJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
