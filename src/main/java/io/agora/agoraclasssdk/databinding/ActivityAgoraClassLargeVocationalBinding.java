/*
 * Binds the views of the activity_agora_class_large_vocational layout to typed fields, so callers
 * can reach each classroom component without looking views up themselves. A caller either inflates
 * the layout, which passes the new tree on to bind, or calls bind on a tree it already has. bind
 * looks up nine required child views in a fixed order. It builds the binding only when all nine
 * are found, and otherwise throws with the first missing ID. Every field is final and is set once
 * by the private constructor.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;
import io.agora.classroom.vocational.FCRVocationalLargeWindowContainerComponent;

public final class ActivityAgoraClassLargeVocationalBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root it is given to that type before calling
   * the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduChatComponent agoraClassChat;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduVideoComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  /**
   * Uses the vocational container type, where the small-class binding below uses
   * FCRLargeWindowContainerComponent for the same ID.
   */
  @NonNull
  public final FCRVocationalLargeWindowContainerComponent agoraLargeWindowContainer;

  @NonNull
  public final FcrWaterMarkComponent agoraWaterMark;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityAgoraClassLargeVocationalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduChatComponent agoraClassChat, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRVocationalLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull FcrWaterMarkComponent agoraWaterMark,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraWaterMark = agoraWaterMark;
    this.teachAidContainer = teachAidContainer;
  }

  /**
   * Returns the narrower ConstraintLayout type in place of View, which Java allows for an
   * overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgoraClassLargeVocationalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets LayoutInflater build layout params suited to that container, while the
   * false flag stops it from attaching the root. Attaching is done below with addView, so parent
   * must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAgoraClassLargeVocationalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agora_class_large_vocational, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeVocationalBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each break leaves this labeled block and falls through to the error path, so the lookup
    // order decides which ID is reported when several are absent. For example, if chat, head and
    // teacher video are found but agora_edu_options is not, id still equals R.id.agora_edu_options
    // when the block exits.
    missingId: {
      id = R.id.agora_class_chat;
      AgoraEduChatComponent agoraClassChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassChat == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
        break missingId;
      }

      id = R.id.agora_class_teacher_video;
      AgoraEduVideoComponent agoraClassTeacherVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassTeacherVideo == null) {
        break missingId;
      }

      id = R.id.agora_edu_options;
      AgoraEduOptionsComponent agoraEduOptions = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptions == null) {
        break missingId;
      }

      id = R.id.agora_edu_options_item_container;
      FrameLayout agoraEduOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.agora_edu_whiteboard;
      AgoraEduWhiteBoardComponent agoraEduWhiteboard = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduWhiteboard == null) {
        break missingId;
      }

      id = R.id.agora_large_window_container;
      FCRVocationalLargeWindowContainerComponent agoraLargeWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraLargeWindowContainer == null) {
        break missingId;
      }

      id = R.id.agora_water_mark;
      FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (agoraWaterMark == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityAgoraClassLargeVocationalBinding((ConstraintLayout) rootView,
          agoraClassChat, agoraClassHead, agoraClassTeacherVideo, agoraEduOptions,
          agoraEduOptionsItemContainer, agoraEduWhiteboard, agoraLargeWindowContainer,
          agoraWaterMark, teachAidContainer);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, such as one
    // ending in id/agora_edu_options, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
