/*
 * Turns the fcr_edu_network_component layout into a holder with a LinearLayout root and four
 * TextViews reachable as final fields. inflate creates the tree and passes its root to bind. bind
 * resolves the four ids in a fixed order and stops at the first one it cannot find, reporting its
 * resource name in a NullPointerException.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrEduNetworkComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fcrTvNetworkDelay;

  @NonNull
  public final TextView fcrTvNetworkDownLoss;

  @NonNull
  public final TextView fcrTvNetworkStatus;

  @NonNull
  public final TextView fcrTvNetworkUpLoss;

  /**
   * Only bind calls this, and only after all four lookups have returned a view.
   */
  private FcrEduNetworkComponentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView fcrTvNetworkDelay, @NonNull TextView fcrTvNetworkDownLoss,
      @NonNull TextView fcrTvNetworkStatus, @NonNull TextView fcrTvNetworkUpLoss) {
    this.rootView = rootView;
    this.fcrTvNetworkDelay = fcrTvNetworkDelay;
    this.fcrTvNetworkDownLoss = fcrTvNetworkDownLoss;
    this.fcrTvNetworkStatus = fcrTvNetworkStatus;
    this.fcrTvNetworkUpLoss = fcrTvNetworkUpLoss;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEduNetworkComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout
    // attributes from XML are dropped; adding it later gives it the container's default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEduNetworkComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_edu_network_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEduNetworkComponentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // findChildViewById searches below rootView, not rootView itself, so each id here must belong
    // to a descendant.
    missingId: {
      id = R.id.fcr_tv_network_delay;
      TextView fcrTvNetworkDelay = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkDelay == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_down_loss;
      TextView fcrTvNetworkDownLoss = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkDownLoss == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_status;
      TextView fcrTvNetworkStatus = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkStatus == null) {
        break missingId;
      }

      id = R.id.fcr_tv_network_up_loss;
      TextView fcrTvNetworkUpLoss = ViewBindings.findChildViewById(rootView, id);
      if (fcrTvNetworkUpLoss == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout; any other type throws
      // ClassCastException.
      return new FcrEduNetworkComponentBinding((LinearLayout) rootView, fcrTvNetworkDelay,
          fcrTvNetworkDownLoss, fcrTvNetworkStatus, fcrTvNetworkUpLoss);
    }
    // id holds the value assigned just before the failing lookup, so this names exactly the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
