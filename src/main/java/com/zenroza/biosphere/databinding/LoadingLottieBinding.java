/*
 * Binds the loading_lottie layout, a LinearLayout root wrapping one Lottie animation view. inflate
 * creates the tree and hands it to bind, which finds the animation view under the root and throws
 * if it is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenroza.biosphere.R;

public final class LoadingLottieBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView loadingLottie;

  private LoadingLottieBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView loadingLottie) {
    this.rootView = rootView;
    this.loadingLottie = loadingLottie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a standalone tree: with no parent, nothing is attached and no container
    // layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLottieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_lottie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLottieBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading_lottie;
      // findChildViewById searches below the root, so the animation view must be a descendant, not
      // the root itself.
      LottieAnimationView loadingLottie = ViewBindings.findChildViewById(rootView, id);
      if (loadingLottie == null) {
        break missingId;
      }

      return new LoadingLottieBinding((LinearLayout) rootView, loadingLottie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
