/*
 * Holds the views of the item_downloaded_section layout: a CornerImageView and two TextViews under
 * a LinearLayout root. Instances come only from bind, reached directly or through inflate, and
 * bind ensures all three fields are non-null.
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

/**
 * 已缓存的录播视频
 */
public final class ItemDownloadedSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civSectionThumb;

  @NonNull
  public final TextView downloadSize;

  @NonNull
  public final TextView tvSectionName;

  /**
   * Only bind calls this, after each of the three lookups has returned a view.
   */
  private ItemDownloadedSectionBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civSectionThumb, @NonNull TextView downloadSize,
      @NonNull TextView tvSectionName) {
    this.rootView = rootView;
    this.civSectionThumb = civSectionThumb;
    this.downloadSize = downloadSize;
    this.tvSectionName = tvSectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, so callers use it as the item's view.
    return rootView;
  }

  @NonNull
  public static ItemDownloadedSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadedSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so attachment stays under this method's control; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_downloaded_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadedSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run civ_section_thumb, download_size, then tv_section_name; the first that returns
    // null stops the block with id set to it, and later views are not searched.
    missingId: {
      id = R.id.civ_section_thumb;
      CornerImageView civSectionThumb = ViewBindings.findChildViewById(rootView, id);
      if (civSectionThumb == null) {
        break missingId;
      }

      id = R.id.download_size;
      TextView downloadSize = ViewBindings.findChildViewById(rootView, id);
      if (downloadSize == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      return new ItemDownloadedSectionBinding((LinearLayout) rootView, civSectionThumb,
          downloadSize, tvSectionName);
    }
    // getResourceName turns the numeric id into its name, such as the download_size entry, so the
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
