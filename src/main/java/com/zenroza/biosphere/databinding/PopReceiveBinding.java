/*
 * Gives typed access to the pop_receive layout and its three TextViews. Both inflate overloads
 * lead to bind. bind resolves tv_name, tv_receive_agree and tv_receive_cannel in order and returns
 * a binding only when all three are found, otherwise throwing for the first id missing.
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

public final class PopReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReceiveAgree;

  @NonNull
  public final TextView tvReceiveCannel;

  private PopReceiveBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvReceiveAgree, @NonNull TextView tvReceiveCannel) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvReceiveAgree = tvReceiveAgree;
    this.tvReceiveCannel = tvReceiveCannel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent: it gets no container layout params and must be added by
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the return value, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.pop_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopReceiveBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its id.
    int id;
    // Each null result breaks out here with id naming the failed lookup; for example, a missing
    // tv_receive_agree ends the block after tv_name was found and skips tv_receive_cannel.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_receive_agree;
      TextView tvReceiveAgree = rootView.findViewById(id);
      if (tvReceiveAgree == null) {
        break missingId;
      }

      id = R.id.tv_receive_cannel;
      TextView tvReceiveCannel = rootView.findViewById(id);
      if (tvReceiveCannel == null) {
        break missingId;
      }

      return new PopReceiveBinding((LinearLayout) rootView, tvName, tvReceiveAgree,
          tvReceiveCannel);
    }
    // Builds the exception text from the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
