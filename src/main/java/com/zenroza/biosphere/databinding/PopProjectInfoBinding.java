/*
 * Gives typed access to the pop_project_info layout: a close image, two text views and one
 * WheelView picker. inflate builds the layout detached, adds it to the parent on request, then
 * calls bind. bind resolves the four ids in order and either builds the binding or throws for the
 * first id absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigkoo.pickerview.lib.WheelView;
import com.zenroza.biosphere.R;

public final class PopProjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  /**
   * The binding only holds this reference; it sets nothing on the wheel.
   */
  @NonNull
  public final WheelView wvView;

  private PopProjectInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView tvSure, @NonNull TextView tvTitle, @NonNull WheelView wvView) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.wvView = wvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the parent
    // but returns the root itself, which bind needs.
    View root = inflater.inflate(R.layout.pop_project_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectInfoBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Every break leaves this block with id pointing at the view whose lookup failed, so the code
    // after it knows which one to report.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_view;
      WheelView wvView = rootView.findViewById(id);
      if (wvView == null) {
        break missingId;
      }

      return new PopProjectInfoBinding((LinearLayout) rootView, imgClose, tvSure, tvTitle, wvView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
