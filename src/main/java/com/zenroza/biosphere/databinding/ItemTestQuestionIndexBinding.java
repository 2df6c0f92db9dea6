/*
 * Binds the single rtv_test_index view of the item_test_question_index layout under a LinearLayout
 * root. bind throws a NullPointerException naming that ID when it is absent.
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

public final class ItemTestQuestionIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RTextView rtvTestIndex;

  private ItemTestQuestionIndexBinding(@NonNull LinearLayout rootView,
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
  public static ItemTestQuestionIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view without a parent and without attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestQuestionIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. The add happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_test_question_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestQuestionIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The one lookup sets id first, so the error path can name it.
      id = R.id.rtv_test_index;
      RTextView rtvTestIndex = ViewBindings.findChildViewById(rootView, id);
      if (rtvTestIndex == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast after the child has been found.
      return new ItemTestQuestionIndexBinding((LinearLayout) rootView, rtvTestIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
