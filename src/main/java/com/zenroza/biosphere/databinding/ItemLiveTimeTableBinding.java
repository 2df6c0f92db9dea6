/*
 * Binds the item_live_time_table layout: a LinearLayout root with a title container and three text
 * labels for course info, section name and section number. inflate builds the view tree and
 * delegates to bind. bind resolves every child by id and returns one instance holding them, or
 * throws if any is absent. The fields are final, so a binding always refers to the tree it was
 * built from.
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

public final class ItemLiveTimeTableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested container found by id under the root; it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvCourseInfo;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvSectionNum;

  private ItemLiveTimeTableBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTitle,
      @NonNull TextView tvCourseInfo, @NonNull TextView tvSectionName,
      @NonNull TextView tvSectionNum) {
    this.rootView = rootView;
    this.llTitle = llTitle;
    this.tvCourseInfo = tvCourseInfo;
    this.tvSectionName = tvSectionName;
    this.tvSectionNum = tvSectionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveTimeTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveTimeTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_time_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveTimeTableBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out with id left at that view's id, so the code
    // after the block can report exactly which one was absent; reaching the return means all four
    // exist.
    missingId: {
      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_info;
      TextView tvCourseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseInfo == null) {
        break missingId;
      }

      id = R.id.tv_section_name;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_num;
      TextView tvSectionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionNum == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemLiveTimeTableBinding((LinearLayout) rootView, llTitle, tvCourseInfo,
          tvSectionName, tvSectionNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
