/*
 * Binds the activity_msg layout, a LinearLayout root holding one RecyclerView. inflate builds the
 * tree and passes it to bind, which finds the RecyclerView by id or throws.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ActivityMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recMsg;

  private ActivityMsgBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recMsg) {
    this.rootView = rootView;
    this.recMsg = recMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root for bind; attaching to a non-null parent happens afterwards
    // only when requested.
    View root = inflater.inflate(R.layout.activity_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Only one lookup can fail, so any error from bind names rec_msg.
   */
  @NonNull
  public static ActivityMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rec_msg;
      RecyclerView recMsg = ViewBindings.findChildViewById(rootView, id);
      if (recMsg == null) {
        break missingId;
      }

      // rootView must be a LinearLayout or the cast throws.
      return new ActivityMsgBinding((LinearLayout) rootView, recMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
