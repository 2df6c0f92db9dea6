/*
 * Gives typed access to the controls of the options bar layout under a LinearLayout root, a mix of
 * image views, a text view and two custom components. Callers inflate the layout or pass an
 * existing root to bind, which looks each control up in a fixed order and builds the instance only
 * when all nine are found. The constructor is private, so bind is the only route to an instance,
 * and every instance has all fields filled.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.options.AgoraEduHandComponent;
import com.agora.edu.component.options.AgoraEduWhiteboardOptionsComponent;

import io.agora.agoraeduuikit.R;

public final class AgoraEduOptionsComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView optionItemAsking;

  @NonNull
  public final AppCompatImageView optionItemChat;

  @NonNull
  public final AppCompatTextView optionItemChatNews;

  /**
   * A custom component, so the assignment from the lookup fails with ClassCastException if the
   * layout puts a different view type under this id.
   */
  @NonNull
  public final AgoraEduHandComponent optionItemHandup;

  @NonNull
  public final AppCompatImageView optionItemOpenBoard;

  @NonNull
  public final AppCompatImageView optionItemRoster;

  @NonNull
  public final AppCompatImageView optionItemSetting;

  @NonNull
  public final AppCompatImageView optionItemToolbox;

  @NonNull
  public final AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool;

  /**
   * Private: instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private AgoraEduOptionsComponentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView optionItemAsking, @NonNull AppCompatImageView optionItemChat,
      @NonNull AppCompatTextView optionItemChatNews, @NonNull AgoraEduHandComponent optionItemHandup,
      @NonNull AppCompatImageView optionItemOpenBoard,
      @NonNull AppCompatImageView optionItemRoster,
      @NonNull AppCompatImageView optionItemSetting,
      @NonNull AppCompatImageView optionItemToolbox,
      @NonNull AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool) {
    this.rootView = rootView;
    this.optionItemAsking = optionItemAsking;
    this.optionItemChat = optionItemChat;
    this.optionItemChatNews = optionItemChatNews;
    this.optionItemHandup = optionItemHandup;
    this.optionItemOpenBoard = optionItemOpenBoard;
    this.optionItemRoster = optionItemRoster;
    this.optionItemSetting = optionItemSetting;
    this.optionItemToolbox = optionItemToolbox;
    this.optionItemWhiteboardTool = optionItemWhiteboardTool;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the parent only yields layout params; the root is added
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_options_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduOptionsComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id left behind is the first
    // missing one; for example, with both the chat and roster views absent, the error names
    // option_item_chat because the chat check runs first.
    missingId: {
      id = R.id.option_item_asking;
      AppCompatImageView optionItemAsking = ViewBindings.findChildViewById(rootView, id);
      if (optionItemAsking == null) {
        break missingId;
      }

      id = R.id.option_item_chat;
      AppCompatImageView optionItemChat = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChat == null) {
        break missingId;
      }

      id = R.id.option_item_chat_news;
      AppCompatTextView optionItemChatNews = ViewBindings.findChildViewById(rootView, id);
      if (optionItemChatNews == null) {
        break missingId;
      }

      id = R.id.option_item_handup;
      AgoraEduHandComponent optionItemHandup = ViewBindings.findChildViewById(rootView, id);
      if (optionItemHandup == null) {
        break missingId;
      }

      id = R.id.option_item_open_board;
      AppCompatImageView optionItemOpenBoard = ViewBindings.findChildViewById(rootView, id);
      if (optionItemOpenBoard == null) {
        break missingId;
      }

      id = R.id.option_item_roster;
      AppCompatImageView optionItemRoster = ViewBindings.findChildViewById(rootView, id);
      if (optionItemRoster == null) {
        break missingId;
      }

      id = R.id.option_item_setting;
      AppCompatImageView optionItemSetting = ViewBindings.findChildViewById(rootView, id);
      if (optionItemSetting == null) {
        break missingId;
      }

      id = R.id.option_item_toolbox;
      AppCompatImageView optionItemToolbox = ViewBindings.findChildViewById(rootView, id);
      if (optionItemToolbox == null) {
        break missingId;
      }

      id = R.id.option_item_whiteboard_tool;
      // Last check; reaching the return below means all nine lookups succeeded.
      AgoraEduWhiteboardOptionsComponent optionItemWhiteboardTool = ViewBindings.findChildViewById(rootView, id);
      if (optionItemWhiteboardTool == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AgoraEduOptionsComponentBinding((LinearLayout) rootView, optionItemAsking,
          optionItemChat, optionItemChatNews, optionItemHandup, optionItemOpenBoard,
          optionItemRoster, optionItemSetting, optionItemToolbox, optionItemWhiteboardTool);
    }
    // getResourceName turns the numeric id back into its resource name for the message, and throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
