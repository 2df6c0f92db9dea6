/*
 * Binds the item_chat_conversation layout, a LinearLayout root with eight required child views, to
 * typed fields. Among them are a CircleImageView avatar inside a RelativeLayout container, a pin
 * icon, an inner tools LinearLayout and an RTextView unread badge. inflate creates the layout and
 * hands it to bind. bind looks each view up in a fixed order and either returns a binding with all
 * eight set or throws a NullPointerException naming the first id that was not found. No state is
 * kept beyond the final fields.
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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemChatConversationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView ivPin;

  public final LinearLayout llTools;

  public final CircleImageView messageAvatar;

  public final RelativeLayout messageAvatarContainer;

  public final TextView tvMessage;

  public final TextView tvTime;

  public final RTextView tvUnread;

  public final TextView tvUserName;

  private ItemChatConversationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPin,
      @NonNull LinearLayout llTools, @NonNull CircleImageView messageAvatar,
      @NonNull RelativeLayout messageAvatarContainer, @NonNull TextView tvMessage,
      @NonNull TextView tvTime, @NonNull RTextView tvUnread, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivPin = ivPin;
    this.llTools = llTools;
    this.messageAvatar = messageAvatar;
    this.messageAvatarContainer = messageAvatarContainer;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvUnread = tvUnread;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. The later addView, run when attachToParent is true,
    // needs that parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatConversationBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_pin;
      // findChildViewById is generic, so its result is cast to the variable's type. A view with
      // this id but another class throws ClassCastException rather than breaking out.
      ImageView ivPin = ViewBindings.findChildViewById(rootView, id);
      if (ivPin == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.message_avatar;
      CircleImageView messageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatar == null) {
        break missingId;
      }

      // The container is looked up on its own even though it holds the avatar, so both ids must
      // exist for bind to succeed.
      id = R.id.message_avatar_container;
      RelativeLayout messageAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Example: with tv_unread absent, the six lookups before it succeed, tv_user_name is never
      // searched for, and the message names tv_unread.
      id = R.id.tv_unread;
      RTextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All nine references are final, so one binding always points at the views it was built
      // with.
      return new ItemChatConversationBinding((LinearLayout) rootView, ivPin, llTools, messageAvatar,
          messageAvatarContainer, tvMessage, tvTime, tvUnread, tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
