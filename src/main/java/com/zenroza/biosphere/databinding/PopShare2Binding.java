/*
 * Wraps the pop_share2 layout so callers can reach its eighteen named views as typed public fields
 * instead of looking each one up. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every child by ID in a fixed order and passes them to the private
 * constructor. bind can also be called directly on a root inflated elsewhere. The binding holds
 * nothing beyond these final references, all set once at construction.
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

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

import me.dkzwm.widget.srl.HorizontalSmoothRefreshLayout;

public final class PopShare2Binding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and exposed only through getRoot; its BLLinearLayout
   * type means bind requires the root of pop_share2 to be that class.
   */
  private final BLLinearLayout rootView;

  public final ImageView ivCollect;

  public final ImageView ivSpeed;

  public final LinearLayout llCollect;

  public final LinearLayout llNoInterest;

  public final LinearLayout llQuitCircle;

  public final LinearLayout llSpeed;

  public final LinearLayout llTitle;

  public final LinearLayout llytBad;

  public final LinearLayout llytPopBottom;

  public final LinearLayout llytReport;

  public final HorizontalSmoothRefreshLayout refreshLayout;

  public final RecyclerView rvFriend;

  public final RecyclerView rvShare;

  public final BLTextView tvCancel;

  public final TextView tvCollect;

  public final TextView tvDescription;

  public final TextView tvSpeed;

  public final View viewLine1;

  /**
   * Only bind calls this constructor, so every argument has already been checked as non-null, and
   * the final fields are never reassigned afterwards.
   */
  private PopShare2Binding(BLLinearLayout rootView, ImageView ivCollect, ImageView ivSpeed,
      LinearLayout llCollect, LinearLayout llNoInterest, LinearLayout llQuitCircle,
      LinearLayout llSpeed, LinearLayout llTitle, LinearLayout llytBad, LinearLayout llytPopBottom,
      LinearLayout llytReport, HorizontalSmoothRefreshLayout refreshLayout, RecyclerView rvFriend,
      RecyclerView rvShare, BLTextView tvCancel, TextView tvCollect, TextView tvDescription,
      TextView tvSpeed, View viewLine1) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivSpeed = ivSpeed;
    this.llCollect = llCollect;
    this.llNoInterest = llNoInterest;
    this.llQuitCircle = llQuitCircle;
    this.llSpeed = llSpeed;
    this.llTitle = llTitle;
    this.llytBad = llytBad;
    this.llytPopBottom = llytPopBottom;
    this.llytReport = llytReport;
    this.refreshLayout = refreshLayout;
    this.rvFriend = rvFriend;
    this.rvShare = rvShare;
    this.tvCancel = tvCancel;
    this.tvCollect = tvCollect;
    this.tvDescription = tvDescription;
    this.tvSpeed = tvSpeed;
    this.viewLine1 = viewLine1;
  }

  /**
   * Narrows the interface's View return type to BLLinearLayout so callers can use the root's own
   * methods without a cast.
   */
  @Override
  public BLLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not resolved against
   * any container and nothing is attached.
   */
  public static PopShare2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  public static PopShare2Binding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; attaching is done by hand below so that bind receives the right view.
    View root = inflater.inflate(R.layout.pop_share2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its ID in id before searching, so when one returns null the labelled block
   * is left with id naming exactly that view. Lookups run top to bottom, so only the first missing
   * view is reported. For example, if rv_friend were absent, the eleven views before it would be
   * found, the break would fire at the rv_friend check, and the exception would name that
   * resource.
   */
  public static PopShare2Binding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_speed;
      ImageView ivSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeed == null) {
        break missingId;
      }

      id = R.id.ll_collect;
      LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
      if (llCollect == null) {
        break missingId;
      }

      id = R.id.ll_no_interest;
      LinearLayout llNoInterest = ViewBindings.findChildViewById(rootView, id);
      if (llNoInterest == null) {
        break missingId;
      }

      id = R.id.ll_quit_circle;
      LinearLayout llQuitCircle = ViewBindings.findChildViewById(rootView, id);
      if (llQuitCircle == null) {
        break missingId;
      }

      id = R.id.ll_speed;
      LinearLayout llSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSpeed == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.llyt_bad;
      LinearLayout llytBad = ViewBindings.findChildViewById(rootView, id);
      if (llytBad == null) {
        break missingId;
      }

      id = R.id.llyt_pop_bottom;
      LinearLayout llytPopBottom = ViewBindings.findChildViewById(rootView, id);
      if (llytPopBottom == null) {
        break missingId;
      }

      id = R.id.llyt_report;
      LinearLayout llytReport = ViewBindings.findChildViewById(rootView, id);
      if (llytReport == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      HorizontalSmoothRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_friend;
      RecyclerView rvFriend = ViewBindings.findChildViewById(rootView, id);
      if (rvFriend == null) {
        break missingId;
      }

      id = R.id.rv_share;
      RecyclerView rvShare = ViewBindings.findChildViewById(rootView, id);
      if (rvShare == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      BLTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.view_line_1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root view is not a BLLinearLayout.
      return new PopShare2Binding((BLLinearLayout) rootView, ivCollect, ivSpeed, llCollect,
          llNoInterest, llQuitCircle, llSpeed, llTitle, llytBad, llytPopBottom, llytReport,
          refreshLayout, rvFriend, rvShare, tvCancel, tvCollect, tvDescription, tvSpeed, viewLine1);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
