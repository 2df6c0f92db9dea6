/*
 * Binds the custom_keyboard layout, exposing a delete image found by id and the root LinearLayout
 * under a second name. bind looks up img_delete first and throws naming it if it is absent.
 * Otherwise it reuses the root for keyboard, so keyboard and getRoot return the same object.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class CustomKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  /**
   * The same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout keyboard;

  private CustomKeyboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull LinearLayout keyboard) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.keyboard = keyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attachment is done separately, so bind receives
    // the inflated root.
    View root = inflater.inflate(R.layout.custom_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_delete;
      // Only descendants of rootView are searched, so img_delete must sit below the root.
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      // The keyboard view is the root layout itself.
      LinearLayout keyboard = (LinearLayout) rootView;

      // This cast, like the one above, requires a LinearLayout root; otherwise it throws
      // ClassCastException.
      return new CustomKeyboardBinding((LinearLayout) rootView, imgDelete, keyboard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
