/*
 * Inflates or wraps the fcr_ease_chat_layout view tree and exposes its RelativeLayout root plus
 * four child views as typed final fields. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder only when all four are found. Otherwise it throws, naming the
 * first id that was missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrEaseChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView chatHideIcon;

  @NonNull
  public final RelativeLayout chatHideIconLayout;

  @NonNull
  public final AppCompatTextView chatUnreadText;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Private, so every instance comes from bind after each view has been found non-null.
   */
  private FcrEaseChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView chatHideIcon, @NonNull RelativeLayout chatHideIconLayout,
      @NonNull AppCompatTextView chatUnreadText, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.chatHideIcon = chatHideIcon;
    this.chatHideIconLayout = chatHideIconLayout;
    this.chatUnreadText = chatUnreadText;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrEaseChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrEaseChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root itself rather than the
    // parent; the parent, if given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fcr_ease_chat_layout, parent, false);
    // A true flag with a null parent fails here, because addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrEaseChatLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // If chat_unread_text were absent, the first two lookups would pass, id would still hold
      // R.id.chat_unread_text at the break, and the message would name that entry.
      id = R.id.chat_hide_icon;
      AppCompatImageView chatHideIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatHideIcon == null) {
        break missingId;
      }

      id = R.id.chat_hide_icon_layout;
      RelativeLayout chatHideIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatHideIconLayout == null) {
        break missingId;
      }

      id = R.id.chat_unread_text;
      AppCompatTextView chatUnreadText = ViewBindings.findChildViewById(rootView, id);
      if (chatUnreadText == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new FcrEaseChatLayoutBinding((RelativeLayout) rootView, chatHideIcon, chatHideIconLayout,
          chatUnreadText, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
