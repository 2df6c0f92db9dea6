/*
 * Binds the views of the chat item layout: a loading bar, message text, user name, send-failed
 * button and guideline under a ConstraintLayout root. inflate creates the layout and passes it to
 * bind, which looks up each required child by id and returns a binding holding them all. bind
 * throws when any child is missing.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraChatItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentLoadingProgressBar agoraChatItemLoading;

  @NonNull
  public final AppCompatTextView agoraChatItemMessage;

  @NonNull
  public final AppCompatTextView agoraChatItemUserName;

  @NonNull
  public final AppCompatTextView agoraChatSendFailButton;

  @NonNull
  public final Guideline guideLine;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private AgoraChatItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentLoadingProgressBar agoraChatItemLoading,
      @NonNull AppCompatTextView agoraChatItemMessage,
      @NonNull AppCompatTextView agoraChatItemUserName,
      @NonNull AppCompatTextView agoraChatSendFailButton, @NonNull Guideline guideLine) {
    this.rootView = rootView;
    this.agoraChatItemLoading = agoraChatItemLoading;
    this.agoraChatItemMessage = agoraChatItemMessage;
    this.agoraChatItemUserName = agoraChatItemUserName;
    this.agoraChatSendFailButton = agoraChatSendFailButton;
    this.guideLine = guideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // This gives a detached root that the caller must add to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so that bind receives the layout's root rather than
    // the parent, and is added afterwards if requested.
    View root = inflater.inflate(R.layout.agora_chat_item_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatItemLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is assigned before its lookup, so that on a break, id names the view that was not
    // found.
    missingId: {
      id = R.id.agora_chat_item_loading;
      ContentLoadingProgressBar agoraChatItemLoading = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemLoading == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_message;
      AppCompatTextView agoraChatItemMessage = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemMessage == null) {
        break missingId;
      }

      id = R.id.agora_chat_item_user_name;
      AppCompatTextView agoraChatItemUserName = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatItemUserName == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_fail_button;
      AppCompatTextView agoraChatSendFailButton = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatSendFailButton == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AgoraChatItemLayoutBinding((ConstraintLayout) rootView, agoraChatItemLoading,
          agoraChatItemMessage, agoraChatItemUserName, agoraChatSendFailButton, guideLine);
    }
    // This turns the failing id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
