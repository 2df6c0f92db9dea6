/*
 * Inflates pop_refuse_reason and binds one TextView and two RTextViews under a LinearLayout root
 * to final fields. Both inflate overloads delegate to bind. bind resolves the ids in order and
 * either returns a complete binding or throws for the first id that is absent.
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

public final class PopRefuseReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final RTextView tvRefuse;

  @NonNull
  public final RTextView tvSure;

  private PopRefuseReasonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvContent,
      @NonNull RTextView tvRefuse, @NonNull RTextView tvSure) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvRefuse = tvRefuse;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRefuseReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRefuseReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent.
    // Attachment is left to the explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_refuse_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRefuseReasonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      // The generic result is assigned to an RTextView, so a view with this id of another class
      // fails here with ClassCastException rather than returning null.
      RTextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      RTextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopRefuseReasonBinding((LinearLayout) rootView, tvContent, tvRefuse, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
