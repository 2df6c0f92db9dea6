/*
 * Binds the fcr_show_image_layout layout, whose only required child is an EasePhotoView. inflate
 * creates the tree and passes its root to bind, and bind can also wrap a root inflated elsewhere.
 * With one lookup, bind checks it inline and needs no labelled block.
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

import com.hyphenate.easeim.modules.view.ui.widget.photoview.EasePhotoView;

import io.agora.agoraeduuikit.R;

public final class FcrShowImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EasePhotoView imageView;

  private FcrShowImageLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EasePhotoView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without parent layout params.
   */
  @NonNull
  public static FcrShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrShowImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view so bind searches the right
    // tree.
    View root = inflater.inflate(R.layout.fcr_show_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrShowImageLayoutBinding bind(@NonNull View rootView) {
    // A single lookup, so a failure here always names id/imageView in the thrown message.
    int id = R.id.imageView;
    EasePhotoView imageView = ViewBindings.findChildViewById(rootView, id);
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast needs the layout root to be a RelativeLayout; another root type throws
    // ClassCastException.
    return new FcrShowImageLayoutBinding((RelativeLayout) rootView, imageView);
  }
}
