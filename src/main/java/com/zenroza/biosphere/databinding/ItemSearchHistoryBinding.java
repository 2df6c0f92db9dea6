/*
 * Binds the item_search_history layout, a LinearLayout root with two required children: an image
 * view and a text view. inflate creates the tree and passes it to bind, which resolves both ids
 * and throws, naming the missing id, if either is absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemSearchHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDelete;

  @NonNull
  public final TextView tvHistoryContent;

  /**
   * Private; bind is the only caller and passes non-null views.
   */
  private ItemSearchHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDelete,
      @NonNull TextView tvHistoryContent) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.tvHistoryContent = tvHistoryContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only; it is attached to solely through addView, which needs
   * a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSearchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If img_delete is missing, tv_history_content is never searched, and the message names
    // img_delete.
    missingId: {
      id = R.id.img_delete;
      ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.tv_history_content;
      TextView tvHistoryContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemSearchHistoryBinding((LinearLayout) rootView, imgDelete, tvHistoryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
