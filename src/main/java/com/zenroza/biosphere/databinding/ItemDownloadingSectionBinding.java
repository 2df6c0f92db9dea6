/*
 * Binds the item_downloading_section layout, which carries a CornerImageView, a BGAProgressBar and
 * four TextViews under a LinearLayout root. Both inflate overloads produce a view tree and hand it
 * to bind. bind checks the six children one by one in a fixed order and only then calls the
 * private constructor, so every public field is non-null. The fields are final, so a binding keeps
 * referring to the views found at bind time.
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
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.badgeview.BGAProgressBar;

public final class ItemDownloadingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civCourseThumb;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView downloadSpeed;

  @NonNull
  public final BGAProgressBar progress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Several parameters are TextViews, so the call in bind must pass them in this order; swapping
   * two would still compile but wire a field to the wrong view.
   */
  private ItemDownloadingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civCourseThumb, @NonNull TextView downloadSize,
      @NonNull TextView downloadSpeed, @NonNull BGAProgressBar progress, @NonNull TextView tvName,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.civCourseThumb = civCourseThumb;
    this.downloadSize = downloadSize;
    this.downloadSpeed = downloadSpeed;
    this.progress = progress;
    this.tvName = tvName;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind expects to cast to LinearLayout.
    View root = inflater.inflate(R.layout.item_downloading_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadingSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Six lookups share one exit: a null at any step, say download_speed, breaks out with id still
    // holding that step's id, so progress, tv_name and tv_section_name are never searched.
    missingId: {
      id = R.id.civ_course_thumb;
      CornerImageView civCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCourseThumb == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.download_speed;
      TextView downloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (downloadSpeed == null) {
        break missingId;
      }

      id = R.id.progress;
      BGAProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ItemDownloadingSectionBinding((LinearLayout) rootView, civCourseThumb,
          downloadSize, downloadSpeed, progress, tvName, tvSectionName);
    }
    // Reports the missing view by resource name rather than as a raw integer, so the message
    // points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
