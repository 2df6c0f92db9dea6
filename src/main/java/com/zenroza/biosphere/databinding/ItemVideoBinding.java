/*
 * Wraps the item_video layout, a FrameLayout root holding a VideoPlayView. Inflate builds the
 * layout and passes it to bind, which looks up that one child by id. Bind either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.VideoPlayView;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, not a child, so it and getRoot return the same object.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final VideoPlayView vpv;

  private ItemVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull VideoPlayView vpv) {
    this.rootView = rootView;
    this.container = container;
    this.vpv = vpv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video, parent, false);
    // Attaching is done by hand after inflating with attach set to false, so a true flag with a
    // null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // No id lookup happens here, only a cast, so a root that is not a FrameLayout fails with a
    // ClassCastException before vpv is looked up.
    FrameLayout container = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.vpv;
      VideoPlayView vpv = ViewBindings.findChildViewById(rootView, id);
      if (vpv == null) {
        break missingId;
      }

      return new ItemVideoBinding((FrameLayout) rootView, container, vpv);
    }
    // Only reachable when vpv is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
