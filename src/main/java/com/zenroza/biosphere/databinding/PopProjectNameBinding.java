/*
 * Gives typed access to the pop_project_name layout: an EditText, an ImageView and a TextView.
 * inflate builds it, optionally attaches it to the parent and delegates to bind. bind finds
 * et_name, img_close and tv_sure in that order and builds the binding only if all three are
 * present.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenroza.biosphere.R;

public final class PopProjectNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView tvSure;

  private PopProjectNameBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull ImageView imgClose, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.imgClose = imgClose;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopProjectNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no container params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopProjectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot true would return the parent instead of the layout root, so
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.pop_project_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopProjectNameBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Lookup order decides which id is reported: with both et_name and tv_sure missing, et_name is
    // named.
    missingId: {
      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      return new PopProjectNameBinding((LinearLayout) rootView, etName, imgClose, tvSure);
    }
    // id keeps its last assigned value after the break, which is the id whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
