/*
 * Binds the fcr_emoji_item layout, a LinearLayout root holding one TextView that is found by id
 * and kept as a final field. inflate builds the tree and hands the root to bind, which throws with
 * the id's resource name if the TextView is absent.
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

/**
 * 表情列表子view
 */
public final class FcrEmojiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emoji;

  private FcrEmojiItemBinding(@NonNull LinearLayout rootView, @NonNull TextView emoji) {
    this.rootView = rootView;
    this.emoji = emoji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEmojiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEmojiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the returned view is always the item root,
    // which bind then expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.fcr_emoji_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEmojiItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // With a single lookup, the only id that can ever be reported is R.id.emoji.
      id = R.id.emoji;
      TextView emoji = ViewBindings.findChildViewById(rootView, id);
      if (emoji == null) {
        break missingId;
      }

      return new FcrEmojiItemBinding((LinearLayout) rootView, emoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
