/*
 * Finds the tv_count_down and tv_login text views in the activity_change_psw_success layout and
 * keeps them with the LinearLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up the two ids in order and either returns a new instance or throws an exception naming
 * the missing id.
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

public final class ActivityChangePswSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvLogin;

  private ActivityChangePswSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCountDown, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.tvCountDown = tvCountDown;
    this.tvLogin = tvLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePswSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePswSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_change_psw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePswSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // If tv_count_down is absent, id still equals R.id.tv_count_down at the break, so the error
    // names it even when tv_login is also missing.
    missingId: {
      id = R.id.tv_count_down;
      TextView tvCountDown = rootView.findViewById(id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityChangePswSuccessBinding((LinearLayout) rootView, tvCountDown, tvLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
