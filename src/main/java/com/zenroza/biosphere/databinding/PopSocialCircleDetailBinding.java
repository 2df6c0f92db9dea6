/*
 * Binds the pop_social_circle_detail layout, a LinearLayout root whose nine child views, including
 * a CornerImageView and a RecyclerView, become public final fields. inflate creates the view tree
 * and passes its root to bind. bind looks each child up by ID, stops at the first absent one, and
 * constructs the binding only when all are found. Callers holding an already inflated root can
 * call bind directly and get the same checks.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public final class PopSocialCircleDetailBinding implements ViewBinding {
  /**
   * Typed as a plain LinearLayout, which the cast in bind requires of the layout's root.
   */
  private final LinearLayout rootView;

  public final BLTextView blJoin;

  public final TextView centerTitle;

  public final CornerImageView civCircleThumb;

  public final ImageView imgBack;

  public final RecyclerView recyclerview;

  public final TextView tvAllCircleUser;

  public final TextView tvCircleDesc;

  public final TextView tvCircleDetail;

  public final TextView tvCircleName;

  /**
   * Only reached from bind, after every argument has been checked as non-null.
   */
  private PopSocialCircleDetailBinding(LinearLayout rootView, BLTextView blJoin,
      TextView centerTitle, CornerImageView civCircleThumb, ImageView imgBack,
      RecyclerView recyclerview, TextView tvAllCircleUser, TextView tvCircleDesc,
      TextView tvCircleDetail, TextView tvCircleName) {
    this.rootView = rootView;
    this.blJoin = blJoin;
    this.centerTitle = centerTitle;
    this.civCircleThumb = civCircleThumb;
    this.imgBack = imgBack;
    this.recyclerview = recyclerview;
    this.tvAllCircleUser = tvAllCircleUser;
    this.tvCircleDesc = tvCircleDesc;
    this.tvCircleDetail = tvCircleDetail;
    this.tvCircleName = tvCircleName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static PopSocialCircleDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is never asked to attach, so it returns the inflated root; parent.addView then
   * attaches it when requested, which needs a non-null parent.
   */
  public static PopSocialCircleDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_social_circle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The nine lookups share one id variable and one labelled block, and each sets id first, so a
   * null result exits with id naming that view. For example, with tv_circle_desc missing, bl_join
   * through tv_all_circle_user are found, the break fires at tv_circle_desc, and the later lookups
   * never run.
   */
  public static PopSocialCircleDetailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bl_join;
      BLTextView blJoin = ViewBindings.findChildViewById(rootView, id);
      if (blJoin == null) {
        break missingId;
      }

      id = R.id.center_title;
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.civ_circle_thumb;
      CornerImageView civCircleThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCircleThumb == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_all_circle_user;
      TextView tvAllCircleUser = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCircleUser == null) {
        break missingId;
      }

      id = R.id.tv_circle_desc;
      TextView tvCircleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCircleDesc == null) {
        break missingId;
      }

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

      // All nine views were found; the cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new PopSocialCircleDetailBinding((LinearLayout) rootView, blJoin, centerTitle,
          civCircleThumb, imgBack, recyclerview, tvAllCircleUser, tvCircleDesc, tvCircleDetail,
          tvCircleName);
    }
    // Resolves the failing numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
