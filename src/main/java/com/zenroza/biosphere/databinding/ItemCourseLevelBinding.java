/*
 * Holds typed references to the item_course_level layout: a LinearLayout root, exposed again as
 * llCustom, and one BLTextView child. The inflate overloads hand the inflated root to bind. bind
 * casts the root and looks up the single child, and throws with the child's resource name if it is
 * absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class ItemCourseLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set by casting the root instead of by an id lookup.
   */
  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final BLTextView tvHotContent;

  private ItemCourseLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCustom,
      @NonNull BLTextView tvHotContent) {
    this.rootView = rootView;
    this.llCustom = llCustom;
    this.tvHotContent = tvHotContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; when attachToParent is true, addView attaches it, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_course_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseLevelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // The cast of the root comes before any id is assigned and never breaks. The only way to reach
    // the throw is a missing tv_hot_content, so id is always set by then.
    missingId: {
      LinearLayout llCustom = (LinearLayout) rootView;

      id = R.id.tv_hot_content;
      BLTextView tvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotContent == null) {
        break missingId;
      }

      return new ItemCourseLevelBinding((LinearLayout) rootView, llCustom, tvHotContent);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
