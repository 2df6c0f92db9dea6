/*
 * Binds the views of the activity_agora_class_small layout to typed fields for the small-class
 * screen: board and header areas, video strips, whiteboard, web view, watermark and the option and
 * teaching-aid containers. Both inflate overloads create the view tree and hand it to bind, and
 * bind can also be called on a tree that was inflated elsewhere. bind finds fourteen required
 * children in a fixed order, stops at the first one that is absent, and reports that view's
 * resource name in a NullPointerException. A binding that is returned therefore has every field
 * non-null, and no field can be reassigned afterwards.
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

import com.agora.edu.component.AgoraEduHeadComponent;
import com.agora.edu.component.AgoraEduListVideoComponent;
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

/**
 * Exposes each child as a public final field. The root itself is reached only through getRoot, as
 * the ViewBinding interface expects.
 */
public final class ActivityAgoraClassSmallBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is distinct from
   * rootActiveLayout, which is a ConstraintLayout found among its descendants.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  /**
   * Declared as LinearLayoutCompat, so the view carrying this ID in the layout must be that class
   * or a subclass for the typed lookup in bind to succeed.
   */
  @NonNull
  public final LinearLayoutCompat agoraAreaVideo;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduVideoComponent agoraClassTeacherVideo;

  @NonNull
  public final AgoraEduListVideoComponent agoraClassUserListVideo;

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

  /**
   * Looked up by ID like the other children, so it is a nested layout inside the root, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootActiveLayout;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Private, so the only way to get an instance is through bind or inflate, after every view has
   * been found.
   */
  private ActivityAgoraClassSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull LinearLayoutCompat agoraAreaVideo, @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduVideoComponent agoraClassTeacherVideo,
      @NonNull AgoraEduListVideoComponent agoraClassUserListVideo,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull FcrWaterMarkComponent agoraWaterMark, @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull ConstraintLayout rootActiveLayout,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraAreaVideo = agoraAreaVideo;
    this.agoraClassHead = agoraClassHead;
    this.agoraClassTeacherVideo = agoraClassTeacherVideo;
    this.agoraClassUserListVideo = agoraClassUserListVideo;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraWaterMark = agoraWaterMark;
    this.fcrEduWebView = fcrEduWebView;
    this.rootActiveLayout = rootActiveLayout;
    this.teachAidContainer = teachAidContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * LayoutInflater is given the parent only so it can create matching layout params, and attaching
   * is left to the explicit addView below. A null parent combined with attachToParent true would
   * therefore fail on addView.
   */
  @NonNull
  public static ActivityAgoraClassSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agora_class_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClassSmallBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so at the error path it holds the ID whose search returned
    // null.
    int id;
    // A missing view triggers a break that skips the remaining lookups and the constructor call.
    // For example, if the first five views exist but agora_class_user_list_video does not, the
    // block exits with id set to R.id.agora_class_user_list_video, and that name is the one
    // reported.
    missingId: {
      id = R.id.agora_area_board;
      // findChildViewById searches the descendants of rootView and returns a generic type inferred
      // from this assignment. A view with this ID but an incompatible class would fail with
      // ClassCastException here, not with the missing-view error.
      AgoraEduFrameContainerView agoraAreaBoard = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaBoard == null) {
        break missingId;
      }

      id = R.id.agora_area_header;
      AgoraEduLinearContainerView agoraAreaHeader = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaHeader == null) {
        break missingId;
      }

      id = R.id.agora_area_video;
      LinearLayoutCompat agoraAreaVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaVideo == null) {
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

      id = R.id.agora_class_user_list_video;
      AgoraEduListVideoComponent agoraClassUserListVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassUserListVideo == null) {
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

      id = R.id.root_active_layout;
      ConstraintLayout rootActiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootActiveLayout == null) {
        break missingId;
      }

      id = R.id.teachAid_Container;
      AgoraEduTeachAidContainerComponent teachAidContainer = ViewBindings.findChildViewById(rootView, id);
      if (teachAidContainer == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups return non-null. The cast requires the root to be
      // a ConstraintLayout.
      return new ActivityAgoraClassSmallBinding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaHeader, agoraAreaVideo, agoraClassHead, agoraClassTeacherVideo,
          agoraClassUserListVideo, agoraEduOptions, agoraEduOptionsItemContainer, agoraEduWhiteboard,
          agoraLargeWindowContainer, agoraWaterMark, fcrEduWebView, rootActiveLayout,
          teachAidContainer);
    }
    // Converts the numeric ID into its package:type/entry resource name, so the exception names
    // the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
