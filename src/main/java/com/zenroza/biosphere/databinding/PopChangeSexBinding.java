/*
 * Binds pop_change_sex: a LinearLayout root with two TextViews, tv_boy and tv_girl, found by id.
 * inflate passes the tree to bind, which returns both views or throws naming the first one
 * missing.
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

import com.zenroza.biosphere.R;

public final class PopChangeSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  private PopChangeSexBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoy,
      @NonNull TextView tvGirl) {
    this.rootView = rootView;
    this.tvBoy = tvBoy;
    this.tvGirl = tvGirl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopChangeSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopChangeSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.pop_change_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopChangeSexBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out, and id still holds that lookup's id.
    missingId: {
      id = R.id.tv_boy;
      TextView tvBoy = (TextView) rootView.findViewById(id);
      if (tvBoy == null) {
        break missingId;
      }

      // Example: if tv_boy exists but tv_girl does not, id has been set to R.id.tv_girl before
      // this lookup, so the exception names tv_girl.
      id = R.id.tv_girl;
      TextView tvGirl = (TextView) rootView.findViewById(id);
      if (tvGirl == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; the root must be a LinearLayout for the cast.
      return new PopChangeSexBinding((LinearLayout) rootView, tvBoy, tvGirl);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
