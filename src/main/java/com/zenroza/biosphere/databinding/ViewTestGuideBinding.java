/*
 * Binds the view_test_guide layout: the root FrameLayout, exposed both through getRoot() and as
 * flParent, plus the ivTestCard image below it. The inflate overloads end in bind, which casts the
 * root and then looks up iv_test_card. If that view is absent, bind throws with the id's resource
 * name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ViewTestGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final ImageView ivTestCard;

  private ViewTestGuideBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flParent,
      @NonNull ImageView ivTestCard) {
    this.rootView = rootView;
    this.flParent = flParent;
    this.ivTestCard = ivTestCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTestGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTestGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the addView that follows attaches the view instead, and
    // it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_test_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTestGuideBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds its resource id for the error message.
    int id;
    missingId: {
      // flParent is the root itself rather than a looked-up child, so it is cast before the only
      // lookup. A root that is not a FrameLayout throws ClassCastException before any id check.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.iv_test_card;
      ImageView ivTestCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTestCard == null) {
        break missingId;
      }

      return new ViewTestGuideBinding((FrameLayout) rootView, flParent, ivTestCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
