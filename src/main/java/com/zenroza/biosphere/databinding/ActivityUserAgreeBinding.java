/*
 * Binds the activity_user_agree layout, whose only required child is a TextView for the agreement
 * content. inflate creates the tree and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming the missing id.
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

public final class ActivityUserAgreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAgreeContent;

  private ActivityUserAgreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAgreeContent) {
    this.rootView = rootView;
    this.tvAgreeContent = tvAgreeContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds to the parent only on request. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_user_agree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreeBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the block has one exit, so any exception raised here always names
    // tv_agree_content.
    missingId: {
      id = R.id.tv_agree_content;
      TextView tvAgreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type fails here with ClassCastException.
      return new ActivityUserAgreeBinding((LinearLayout) rootView, tvAgreeContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
