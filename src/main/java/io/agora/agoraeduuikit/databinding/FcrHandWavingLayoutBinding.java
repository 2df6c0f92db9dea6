/*
 * Binds the fcr_hand_waving_layout layout, whose RelativeLayout root contains a GifImageView from
 * the pl.droidsonroids.gif package under hand_waving_img. bind is the single point that checks for
 * that child, and both inflate overloads route through it. A layout lacking the view therefore
 * fails when the holder is created rather than on first use.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

import pl.droidsonroids.gif.GifImageView;

public final class FcrHandWavingLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GifImageView handWavingImg;

  private FcrHandWavingLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull GifImageView handWavingImg) {
    this.rootView = rootView;
    this.handWavingImg = handWavingImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrHandWavingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the caller is responsible for placing
    // the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrHandWavingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_hand_waving_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrHandWavingLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.hand_waving_img;
      // The generic result is cast to GifImageView on assignment, so a view of another class under
      // this id throws ClassCastException here.
      GifImageView handWavingImg = ViewBindings.findChildViewById(rootView, id);
      if (handWavingImg == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; the cast fails with ClassCastException
      // otherwise.
      return new FcrHandWavingLayoutBinding((RelativeLayout) rootView, handWavingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
