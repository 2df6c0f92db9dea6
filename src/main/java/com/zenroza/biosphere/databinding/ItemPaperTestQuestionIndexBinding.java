/*
 * Inflates or wraps the item_paper_test_question_index layout and exposes its single RTextView
 * child as a typed field beside the LinearLayout root. Both inflate overloads end in bind. bind is
 * the only caller of the private constructor, so a binding exists only when the child view was
 * found.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemPaperTestQuestionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvTestIndex;

  private ItemPaperTestQuestionIndexBinding(@NonNull LinearLayout rootView,
      @NonNull RTextView rtvTestIndex) {
    this.rootView = rootView;
    this.rtvTestIndex = rtvTestIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperTestQuestionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperTestQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so with attachToParent true the parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.item_paper_test_question_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperTestQuestionIndexBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rtv_test_index;
      RTextView rtvTestIndex = ViewBindings.findChildViewById(rootView, id);
      if (rtvTestIndex == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemPaperTestQuestionIndexBinding((LinearLayout) rootView, rtvTestIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
