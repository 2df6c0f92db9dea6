/*
 * Inflates or wraps the item_pop_download layout and binds six children: an ImageView, a
 * ProgressBar and four TextViews, kept as public final fields beside the LinearLayout root. bind
 * is the single gate to the private constructor: it looks the children up in a fixed order and
 * returns a binding only when all six are present. Callers either use one of the two inflate
 * overloads, which finish in bind, or pass an already inflated view to bind directly.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemPopDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownloadStatus;

  @NonNull
  public final ProgressBar pbSection;

  @NonNull
  public final TextView tvSectionIndex;

  @NonNull
  public final TextView tvSectionMinutes;

  @NonNull
  public final TextView tvSectionSize;

  @NonNull
  public final TextView tvSectionTitle;

  /**
   * Stores the views as given. It runs only from bind, after every lookup has succeeded, so none
   * of the fields is null.
   */
  private ItemPopDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownloadStatus, @NonNull ProgressBar pbSection,
      @NonNull TextView tvSectionIndex, @NonNull TextView tvSectionMinutes,
      @NonNull TextView tvSectionSize, @NonNull TextView tvSectionTitle) {
    this.rootView = rootView;
    this.ivDownloadStatus = ivDownloadStatus;
    this.pbSection = pbSection;
    this.tvSectionIndex = tvSectionIndex;
    this.tvSectionMinutes = tvSectionMinutes;
    this.tvSectionSize = tvSectionSize;
    this.tvSectionTitle = tvSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopDownloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, and when several ids are absent only the first in the sequence
      // is reported. For example, a layout lacking both pb_section and tv_section_title fails
      // naming pb_section.
      id = R.id.iv_download_status;
      ImageView ivDownloadStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadStatus == null) {
        break missingId;
      }

      id = R.id.pb_section;
      ProgressBar pbSection = ViewBindings.findChildViewById(rootView, id);
      if (pbSection == null) {
        break missingId;
      }

      id = R.id.tv_section_index;
      TextView tvSectionIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionIndex == null) {
        break missingId;
      }

      id = R.id.tv_section_minutes;
      TextView tvSectionMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMinutes == null) {
        break missingId;
      }

      id = R.id.tv_section_size;
      TextView tvSectionSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionSize == null) {
        break missingId;
      }

      id = R.id.tv_section_title;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      return new ItemPopDownloadBinding((LinearLayout) rootView, ivDownloadStatus, pbSection,
          tvSectionIndex, tvSectionMinutes, tvSectionSize, tvSectionTitle);
    }
    // Only reached through a break, when id still holds the last id tried, which is the one that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
