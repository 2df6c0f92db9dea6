/*
 * Gives typed access to the views of the layout layout_comment_dialog_long_click_pop. The root is
 * a LinearLayout holding six required children: one LinearLayout and five TextViews. Both inflate
 * overloads end in bind. bind resolves each child by ID in a fixed order and builds an instance
 * only when every child is found. Otherwise it throws and names the first ID it could not find.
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

public final class LayoutCommentDialogLongClickPopBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReport;

  /**
   * Private, so the only way to get an instance is through bind, after each view has passed its
   * null check.
   */
  private LayoutCommentDialogLongClickPopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDel, @NonNull TextView tvCancel, @NonNull TextView tvCopy,
      @NonNull TextView tvDel, @NonNull TextView tvReply, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.llDel = llDel;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentDialogLongClickPopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to generate layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentDialogLongClickPopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is the layout's own root. parent only
    // supplies layout params here, and attaching happens below. If attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_comment_dialog_long_click_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentDialogLongClickPopBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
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

      // The cast throws ClassCastException when the root is not a LinearLayout, even if all six
      // children were found.
      return new LayoutCommentDialogLongClickPopBinding((LinearLayout) rootView, llDel, tvCancel,
          tvCopy, tvDel, tvReply, tvReport);
    }
    // Example: if tv_copy is absent, ll_del and tv_cancel pass and id stays at R.id.tv_copy.
    // getResourceName then turns it into a name of the form package:id/tv_copy for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
