/*
 * Binds the layout_test_reply_long_click_pop layout, rooted in a LinearLayout, to eight typed
 * child references: inflate creates the tree and hands its root to bind. bind looks each child up
 * by id and builds the instance through the private constructor. The fields are final and set
 * once, so a binding always points at the views of the one tree it was made from.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class LayoutTestReplyLongClickPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so a view of any class with the gift_view_line id passes the lookup.
   */
  @NonNull
  public final View giftViewLine;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  private LayoutTestReplyLongClickPopBinding(@NonNull LinearLayout rootView,
      @NonNull View giftViewLine, @NonNull LinearLayout llDel, @NonNull TextView tvCancel,
      @NonNull TextView tvCopy, @NonNull TextView tvDel, @NonNull TextView tvGift,
      @NonNull TextView tvReply, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.giftViewLine = giftViewLine;
    this.llDel = llDel;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvGift = tvGift;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTestReplyLongClickPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent: nothing is attached, and the root's layout attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTestReplyLongClickPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind always receives the inflated root itself rather
    // than the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.layout_test_reply_long_click_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTestReplyLongClickPopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The eight lookups run in declaration order, and the first null one breaks here with id set
    // to it; for example, if tv_copy and tv_report are both missing, the exception names tv_copy.
    missingId: {
      id = R.id.gift_view_line;
      View giftViewLine = ViewBindings.findChildViewById(rootView, id);
      if (giftViewLine == null) {
        break missingId;
      }

      id = R.id.ll_del;
      LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutTestReplyLongClickPopBinding((LinearLayout) rootView, giftViewLine, llDel,
          tvCancel, tvCopy, tvDel, tvGift, tvReply, tvReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
