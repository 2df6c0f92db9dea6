/*
 * Binds the fcr_notify_message_item layout, a LinearLayout root containing one TextView under
 * notify_content. bind does the single lookup and either returns the holder or throws naming that
 * id, and both inflate overloads pass through it.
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
 * 聊天消息通知
 */
public final class FcrNotifyMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notifyContent;

  /**
   * Private, so it is reachable only through bind once the TextView has been found.
   */
  private FcrNotifyMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notifyContent) {
    this.rootView = rootView;
    this.notifyContent = notifyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrNotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params from a container are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrNotifyMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fcr_notify_message_item, parent, false);
    // The parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrNotifyMessageItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.notify_content;
      TextView notifyContent = ViewBindings.findChildViewById(rootView, id);
      if (notifyContent == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new FcrNotifyMessageItemBinding((LinearLayout) rootView, notifyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
