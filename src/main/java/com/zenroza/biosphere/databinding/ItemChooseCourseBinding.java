/*
 * Binds the choose-course item layout, a LinearLayout root with one BLTextView child. The inflate
 * overloads inflate the layout and hand the root to bind, which can also wrap an existing root.
 * The root serves as both rootView and llytCustom.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

/**
 * 选择课程布局
 */
public final class ItemChooseCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytCustom;

  @NonNull
  public final BLTextView tvHotContent;

  private ItemChooseCourseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytCustom,
      @NonNull BLTextView tvHotContent) {
    this.rootView = rootView;
    this.llytCustom = llytCustom;
    this.tvHotContent = tvHotContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately below when requested.
    View root = inflater.inflate(R.layout.item_choose_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCourseBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-id exception.
    LinearLayout llytCustom = (LinearLayout) rootView;

    // Only one id is searched, so a failure here always names tv_hot_content's resource.
    int id;
    missingId: {
      id = R.id.tv_hot_content;
      BLTextView tvHotContent = rootView.findViewById(id);
      if (tvHotContent == null) {
        break missingId;
      }

      return new ItemChooseCourseBinding((LinearLayout) rootView, llytCustom, tvHotContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
