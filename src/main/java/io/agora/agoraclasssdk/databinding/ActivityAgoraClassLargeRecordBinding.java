/*
 * Binds the recorded large class layout, which has a player area with a placeholder image, the
 * chat, header and watermark components, and a content frame. inflate produces the root and hands
 * it to bind. bind resolves the seven required children by id in a fixed order, throwing with the
 * first missing id. The private constructor runs only when all seven are found, and getRoot
 * exposes the ConstraintLayout root.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduLinearContainerView;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassLargeRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout at construction; any other root class throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  @NonNull
  public final AgoraEduChatComponent agoraClassChat;

  @NonNull
  public final FrameLayout agoraClassContentLayout;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  /**
   * Shares the FrameLayout type with agoraClassContentLayout, so the two are told apart only by
   * their ids.
   */
  @NonNull
  public final FrameLayout agoraClassPlayer;

  @NonNull
  public final ImageView agoraClassPlayerPlaceholder;

  @NonNull
  public final FcrWaterMarkComponent agoraWaterMark;

  /**
   * Reachable only from bind, which has already made sure every argument is non-null.
   */
  private ActivityAgoraClassLargeRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull AgoraEduChatComponent agoraClassChat,
      @NonNull FrameLayout agoraClassContentLayout, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull FrameLayout agoraClassPlayer, @NonNull ImageView agoraClassPlayerPlaceholder,
      @NonNull FcrWaterMarkComponent agoraWaterMark) {
    this.rootView = rootView;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassContentLayout = agoraClassContentLayout;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassPlayer = agoraClassPlayer;
    this.agoraClassPlayerPlaceholder = agoraClassPlayerPlaceholder;
    this.agoraWaterMark = agoraWaterMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent or attach, leaving the caller to add the root to a hierarchy.
   */
  @NonNull
  public static ActivityAgoraClassLargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; a true attachToParent makes addView run on
   * parent, which must then be non-null, before bind checks the children.
   */
  @NonNull
  public static ActivityAgoraClassLargeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agora_class_large_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it identifies the first missing view. A
      // view found with this id but of another class throws ClassCastException here instead.
      id = R.id.agora_area_header;
      AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaHeader == null) {
        break missingId;
      }

      id = R.id.agora_class_chat;
      AgoraEduChatComponent agoraClassChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassChat == null) {
        break missingId;
      }

      id = R.id.agora_class_content_layout;
      FrameLayout agoraClassContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassContentLayout == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
        break missingId;
      }

      id = R.id.agora_class_player;
      FrameLayout agoraClassPlayer = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassPlayer == null) {
        break missingId;
      }

      id = R.id.agora_class_player_placeholder;
      ImageView agoraClassPlayerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassPlayerPlaceholder == null) {
        break missingId;
      }

      id = R.id.agora_water_mark;
      FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (agoraWaterMark == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeed. agoraClassContentLayout and agoraClassPlayer are
      // both FrameLayouts, so swapping their arguments would still compile.
      return new ActivityAgoraClassLargeRecordBinding((ConstraintLayout) rootView,
          agoraAreaHeader, agoraClassChat, agoraClassContentLayout, agoraClassHead, agoraClassPlayer,
          agoraClassPlayerPlaceholder, agoraWaterMark);
    }
    // Reached only via break. If the header is found but agora_class_chat is not, the message ends
    // with id/agora_class_chat after the package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
