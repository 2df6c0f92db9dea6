/*
 * Gives typed access to the views of the item_test_history layout. inflate builds the layout and
 * passes its root to bind. bind checks four descendants in turn and throws, naming the first
 * missing ID, if any is absent. The root must be an RConstraintLayout, because bind casts it to
 * that type when building the instance.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RConstraintLayout;
import com.zenroza.biosphere.R;

public final class ItemTestHistoryBinding implements ViewBinding {
  @NonNull
  private final RConstraintLayout rootView;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvCorrectProbability;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Reached only from bind, so all five references are non-null by the time they are stored.
   */
  private ItemTestHistoryBinding(@NonNull RConstraintLayout rootView, @NonNull ImageView ivRight,
      @NonNull TextView tvCorrectProbability, @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRight = ivRight;
    this.tvCorrectProbability = tvCorrectProbability;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that the parent's layout params still apply. The optional
    // add happens afterwards, so a null parent combined with true throws.
    View root = inflater.inflate(R.layout.item_test_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestHistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that the break target knows which ID failed. The checks run
    // in field order, and the first failure ends the search.
    missingId: {
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_correct_probability;
      TextView tvCorrectProbability = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectProbability == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast happens only after every lookup has passed. A missing view is therefore reported
      // before a wrong root type is detected.
      return new ItemTestHistoryBinding((RConstraintLayout) rootView, ivRight, tvCorrectProbability,
          tvName, tvTime);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
