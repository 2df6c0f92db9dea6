/*
 * Binds the item_live_chat_message layout: a LinearLayout root with an image, a RelativeLayout
 * message container and a text view for the content. inflate builds the tree and bind resolves the
 * three children in order. The first missing id aborts bind with a NullPointerException carrying
 * that id's resource name.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemLiveChatMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChatMessage;

  /**
   * Holds the container around the message views, as looked up by the rlyt_message id.
   */
  @NonNull
  public final RelativeLayout rlytMessage;

  @NonNull
  public final TextView tvMessageContent;

  private ItemLiveChatMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivChatMessage, @NonNull RelativeLayout rlytMessage,
      @NonNull TextView tvMessageContent) {
    this.rootView = rootView;
    this.ivChatMessage = ivChatMessage;
    this.rlytMessage = rlytMessage;
    this.tvMessageContent = tvMessageContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveChatMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and attaching is left to addView when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_chat_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveChatMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block lets each failed lookup skip straight to the error code, with id left at
    // the failing value.
    missingId: {
      id = R.id.iv_chat_message;
      ImageView ivChatMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMessage == null) {
        break missingId;
      }

      id = R.id.rlyt_message;
      RelativeLayout rlytMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlytMessage == null) {
        break missingId;
      }

      // Looked up last, so it is reported only when the image and the container were both found.
      id = R.id.tv_message_content;
      TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemLiveChatMessageBinding((LinearLayout) rootView, ivChatMessage, rlytMessage,
          tvMessageContent);
    }
    // getResourceName maps the numeric id back to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
