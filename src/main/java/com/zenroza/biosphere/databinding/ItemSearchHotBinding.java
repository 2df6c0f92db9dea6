/*
 * Binds item_search_hot, whose root LinearLayout is exposed twice: through getRoot and as the
 * public llytCustom field. Only tv_hot_content is looked up by id. bind throws, naming that id, if
 * it is absent.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemSearchHotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root; bind assigns it from the root itself, not from a child search.
   */
  @NonNull
  public final LinearLayout llytCustom;

  @NonNull
  public final TextView tvHotContent;

  private ItemSearchHotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytCustom,
      @NonNull TextView tvHotContent) {
    this.rootView = rootView;
    this.llytCustom = llytCustom;
    this.tvHotContent = tvHotContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchHotBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly because the child lookup searches below rootView and not
      // rootView itself; the cast fails with ClassCastException if the root is not a LinearLayout.
      LinearLayout llytCustom = (LinearLayout) rootView;

      id = R.id.tv_hot_content;
      TextView tvHotContent = ViewBindings.findChildViewById(rootView, id);
      if (tvHotContent == null) {
        break missingId;
      }

      // rootView and llytCustom receive the same object.
      return new ItemSearchHotBinding((LinearLayout) rootView, llytCustom, tvHotContent);
    }
    // id can only be R.id.tv_hot_content here, since that is the only lookup that can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
