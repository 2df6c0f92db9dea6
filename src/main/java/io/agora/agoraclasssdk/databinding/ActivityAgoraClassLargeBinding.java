/*
 * Binds the large class layout to typed fields. Either inflate overload inflates the layout and
 * hands the root to bind. bind finds thirteen required children by id, among them a chat area, a
 * chat component and a teacher video view, and stops with an exception naming the first one
 * absent. Only when all are found does it call the private constructor, so each public field of an
 * instance is non-null. getRoot returns the same ConstraintLayout root that bind received.
 */
package io.agora.agoraclasssdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.AgoraEduChatComponent;
import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduVideoComponent;
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClassLargeBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout. A root of any other class makes bind throw
   * ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  /**
   * A plain LinearLayoutCompat found by id, kept apart from agoraClassChat, which is the chat
   * component itself.
   */
  @NonNull
  public final LinearLayoutCompat agoraAreaChat;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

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

  @NonNull
  public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

  @NonNull
  public final FcrWaterMarkComponent agoraWaterMark;

  @NonNull
  public final FcrWebViewContainerComponent fcrEduWebView;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded; it assigns the fields and
   * checks nothing.
   */
  private ActivityAgoraClassLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull LinearLayoutCompat agoraAreaChat,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull AgoraEduChatComponent agoraClassChat, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull FcrWaterMarkComponent agoraWaterMark,
      @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaChat = agoraAreaChat;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraClassChat = agoraClassChat;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraWaterMark = agoraWaterMark;
    this.fcrEduWebView = fcrEduWebView;
    this.teachAidContainer = teachAidContainer;
  }

  /**
   * Gives back the root stored at construction, which holds all the bound children.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attach. The root then gets no
   * layout params from a parent, and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches (attachToRoot is false); attaching happens through addView when
   * attachToParent is true, which then requires parent to be non-null.
   */
  @NonNull
  public static ActivityAgoraClassLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agora_class_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after addView, so a layout lacking a required view throws while the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassLargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // Each lookup first stores its id, so the id left at a break is the one whose view was not
      // found. The checks run in this order, so only the earliest missing view is reported.
      id = R.id.agora_area_board;
      // The generic return is cast to the local's type. A view of the wrong class under this id
      // throws ClassCastException instead of taking the missing-id path.
      AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaBoard == null) {
        break missingId;
      }

      id = R.id.agora_area_chat;
      LinearLayoutCompat agoraAreaChat = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaChat == null) {
        break missingId;
      }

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
      FCRLargeWindowContainerComponent agoraLargeWindowContainer = ViewBindings.findChildViewById(rootView, id);
      if (agoraLargeWindowContainer == null) {
        break missingId;
      }

      id = R.id.agora_water_mark;
      FcrWaterMarkComponent agoraWaterMark = ViewBindings.findChildViewById(rootView, id);
      if (agoraWaterMark == null) {
        break missingId;
      }

      id = R.id.fcr_edu_web_view;
      FcrWebViewContainerComponent fcrEduWebView = ViewBindings.findChildViewById(rootView, id);
      if (fcrEduWebView == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // Reached only after all thirteen checks pass; the argument order has to match the
      // constructor's parameters one for one.
      return new ActivityAgoraClassLargeBinding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaChat, agoraAreaHeader, agoraClassChat, agoraClassHead, agoraClassTeacherVideo,
          agoraEduOptions, agoraEduOptionsItemContainer, agoraEduWhiteboard,
          agoraLargeWindowContainer, agoraWaterMark, fcrEduWebView, teachAidContainer);
    }
    // Reached only via break. For example, if agora_area_board is present but agora_area_chat is
    // absent, id holds the chat area's id and the message ends in id/agora_area_chat.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException carrying the resource name, so the failure points at the missing
    // id rather than at a later null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
