/*
 * Binds the item_download_tv layout, giving typed access to its CornerImageView, RTextView and two
 * TextViews. The inflate overloads inflate the layout and pass its root to bind. bind looks up the
 * four children in a fixed order and builds the instance only when all are found; otherwise it
 * throws, naming the first missing id.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

/**
 * 缓存的课程所有录播视频
 */
public final class ItemDownloadTvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CornerImageView civCourseThumb;

  @NonNull
  public final RTextView rtvSectionNum;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTitle;

  private ItemDownloadTvBinding(@NonNull LinearLayout rootView,
      @NonNull CornerImageView civCourseThumb, @NonNull RTextView rtvSectionNum,
      @NonNull TextView tvSize, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.civCourseThumb = civCourseThumb;
    this.rtvSectionNum = rtvSectionNum;
    this.tvSize = tvSize;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadTvBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the inflated root gets no layout parameters from
    // a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens in the next step only when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_download_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadTvBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup share one exit: break leaves id pointing at the
    // view that was not found, for example R.id.tv_size when the first two children exist but
    // tv_size does not.
    missingId: {
      id = R.id.civ_course_thumb;
      CornerImageView civCourseThumb = ViewBindings.findChildViewById(rootView, id);
      if (civCourseThumb == null) {
        break missingId;
      }

      id = R.id.rtv_section_num;
      RTextView rtvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (rtvSectionNum == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDownloadTvBinding((LinearLayout) rootView, civCourseThumb, rtvSectionNum,
          tvSize, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
