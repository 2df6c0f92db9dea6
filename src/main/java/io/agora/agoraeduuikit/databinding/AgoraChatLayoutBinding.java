/*
 * Binds the chat panel layout, whose RelativeLayout root doubles as the background layout, to its
 * title bar, close icon, divider, message area, input box, mute icon and send button. inflate
 * creates the layout and hands it to bind, which finds each child by id in a fixed order. The
 * first missing child stops the search and causes a NullPointerException naming that id, so a
 * binding exists only when all views are present.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout agoraChatBackgroundLayout;

  @NonNull
  public final RelativeLayout agoraChatButtonLayout;

  @NonNull
  public final AppCompatImageView agoraChatIconClose;

  @NonNull
  public final RelativeLayout agoraChatInputLayout;

  @NonNull
  public final RelativeLayout agoraChatLayout;

  @NonNull
  public final AppCompatEditText agoraChatMessageEdit;

  @NonNull
  public final AppCompatImageView agoraChatMuteIcon;

  @NonNull
  public final AppCompatTextView agoraChatSendBtn;

  @NonNull
  public final View agoraChatTitleDivider;

  @NonNull
  public final RelativeLayout agoraChatTitleLayout;

  /**
   * The root and agoraChatBackgroundLayout are the same object, taken from bind.
   */
  private AgoraChatLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout agoraChatBackgroundLayout,
      @NonNull RelativeLayout agoraChatButtonLayout,
      @NonNull AppCompatImageView agoraChatIconClose,
      @NonNull RelativeLayout agoraChatInputLayout, @NonNull RelativeLayout agoraChatLayout,
      @NonNull AppCompatEditText agoraChatMessageEdit,
      @NonNull AppCompatImageView agoraChatMuteIcon, @NonNull AppCompatTextView agoraChatSendBtn,
      @NonNull View agoraChatTitleDivider, @NonNull RelativeLayout agoraChatTitleLayout) {
    this.rootView = rootView;
    this.agoraChatBackgroundLayout = agoraChatBackgroundLayout;
    this.agoraChatButtonLayout = agoraChatButtonLayout;
    this.agoraChatIconClose = agoraChatIconClose;
    this.agoraChatInputLayout = agoraChatInputLayout;
    this.agoraChatLayout = agoraChatLayout;
    this.agoraChatMessageEdit = agoraChatMessageEdit;
    this.agoraChatMuteIcon = agoraChatMuteIcon;
    this.agoraChatSendBtn = agoraChatSendBtn;
    this.agoraChatTitleDivider = agoraChatTitleDivider;
    this.agoraChatTitleLayout = agoraChatTitleLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so its layout parameters come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, so bind gets the layout's root and not the parent.
    // It is attached below when requested.
    View root = inflater.inflate(R.layout.agora_chat_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent set to true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraChatLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The background layout is the root itself, so it needs no lookup and cannot fail, but the
      // root must be a RelativeLayout.
      RelativeLayout agoraChatBackgroundLayout = (RelativeLayout) rootView;
      // From here on, id is set before each search, so that after a break it holds the id of the
      // view that was not found.
      id = R.id.agora_chat_button_layout;
      RelativeLayout agoraChatButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatButtonLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_icon_close;
      AppCompatImageView agoraChatIconClose = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatIconClose == null) {
        break missingId;
      }

      id = R.id.agora_chat_input_layout;
      RelativeLayout agoraChatInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatInputLayout == null) {
        break missingId;
      }

      // Unlike the background layout, this is a child found by id, not the root.
      id = R.id.agora_chat_layout;
      RelativeLayout agoraChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatLayout == null) {
        break missingId;
      }

      id = R.id.agora_chat_message_edit;
      AppCompatEditText agoraChatMessageEdit = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatMessageEdit == null) {
        break missingId;
      }

      id = R.id.agora_chat_mute_icon;
      AppCompatImageView agoraChatMuteIcon = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatMuteIcon == null) {
        break missingId;
      }

      id = R.id.agora_chat_send_btn;
      AppCompatTextView agoraChatSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatSendBtn == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_divider;
      // The divider is declared as a plain View, so any view type with this id passes.
      View agoraChatTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatTitleDivider == null) {
        break missingId;
      }

      id = R.id.agora_chat_title_layout;
      RelativeLayout agoraChatTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraChatTitleLayout == null) {
        break missingId;
      }

      // The root appears twice, once as the binding's root and once as the background layout.
      return new AgoraChatLayoutBinding((RelativeLayout) rootView, agoraChatBackgroundLayout,
          agoraChatButtonLayout, agoraChatIconClose, agoraChatInputLayout, agoraChatLayout,
          agoraChatMessageEdit, agoraChatMuteIcon, agoraChatSendBtn, agoraChatTitleDivider,
          agoraChatTitleLayout);
    }
    // The resource name is resolved only on failure, so the success path does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
