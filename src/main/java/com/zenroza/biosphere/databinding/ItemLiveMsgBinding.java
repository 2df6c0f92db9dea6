/*
 * Binds the item_live_msg layout, whose root is itself an RTextView with no children to look up.
 * inflate creates the view and bind exposes it twice, as the root and as tvLiveMsg.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class ItemLiveMsgBinding implements ViewBinding {
  @NonNull
  private final RTextView rootView;

  @NonNull
  public final RTextView tvLiveMsg;

  /**
   * Both arguments are the same object when built through bind.
   */
  private ItemLiveMsgBinding(@NonNull RTextView rootView, @NonNull RTextView tvLiveMsg) {
    this.rootView = rootView;
    this.tvLiveMsg = tvLiveMsg;
  }

  @Override
  @NonNull
  public RTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_live_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMsgBinding bind(@NonNull View rootView) {
    // Fails with a message naming the parameter if a null slips past the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view serves as the message text view, so no child lookup is needed.
    RTextView tvLiveMsg = (RTextView) rootView;

    // Any root that is not an RTextView throws ClassCastException at the cast above.
    return new ItemLiveMsgBinding((RTextView) rootView, tvLiveMsg);
  }
}
