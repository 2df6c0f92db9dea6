/*
 * Holds typed references to the views of the one-to-one class layout so that callers need no
 * repeated id lookups. Either inflate overload inflates the layout and hands the root to bind.
 * bind looks up fourteen required child views by id in a fixed order and passes them, with the
 * root, to the private constructor. bind throws on the first view it cannot find, so an instance
 * exists only when every field is filled. Callers reach the root through getRoot and the named
 * children through the public final fields.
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
import com.agora.edu.component.FcrWaterMarkComponent;
import com.agora.edu.component.common.AgoraEduFrameContainerView;
import com.agora.edu.component.common.AgoraEduLinearContainerView;
import com.agora.edu.component.options.AgoraEduOptionsComponent;
import com.agora.edu.component.tab.AgoraEduTabGroupComponent;
import com.agora.edu.component.teachaids.component.AgoraEduTeachAidContainerComponent;
import com.agora.edu.component.teachaids.component.FCRLargeWindowContainerComponent;
import com.agora.edu.component.teachaids.webviewwidget.FcrWebViewContainerComponent;
import com.agora.edu.component.whiteboard.AgoraEduWhiteBoardComponent;

import io.agora.agoraclasssdk.R;

public final class ActivityAgoraClass1v1Binding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind fills it by casting the view it was
   * given, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final AgoraEduFrameContainerView agoraAreaBoard;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaHeader;

  @NonNull
  public final AgoraEduLinearContainerView agoraAreaVideo;

  @NonNull
  public final AgoraEduHeadComponent agoraClassHead;

  @NonNull
  public final AgoraEduOptionsComponent agoraEduOptions;

  @NonNull
  public final FrameLayout agoraEduOptionsItemContainer;

  @NonNull
  public final AgoraEduTabGroupComponent agoraEduTabGroup;

  @NonNull
  public final AgoraEduWhiteBoardComponent agoraEduWhiteboard;

  @NonNull
  public final FCRLargeWindowContainerComponent agoraLargeWindowContainer;

  @NonNull
  public final LinearLayoutCompat agoraToolBar;

  @NonNull
  public final FcrWaterMarkComponent agoraWaterMark;

  @NonNull
  public final FcrWebViewContainerComponent fcrEduWebView;

  /**
   * Looked up by id like the other fields and distinct from rootView, which bind takes as given
   * rather than finding by id.
   */
  @NonNull
  public final ConstraintLayout rootActiveLayout;

  @NonNull
  public final AgoraEduTeachAidContainerComponent teachAidContainer;

  /**
   * Private, so bind is the only way to get an instance; it just stores the references and checks
   * nothing itself.
   */
  private ActivityAgoraClass1v1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AgoraEduFrameContainerView agoraAreaBoard,
      @NonNull AgoraEduLinearContainerView agoraAreaHeader,
      @NonNull AgoraEduLinearContainerView agoraAreaVideo,
      @NonNull AgoraEduHeadComponent agoraClassHead,
      @NonNull AgoraEduOptionsComponent agoraEduOptions,
      @NonNull FrameLayout agoraEduOptionsItemContainer,
      @NonNull AgoraEduTabGroupComponent agoraEduTabGroup,
      @NonNull AgoraEduWhiteBoardComponent agoraEduWhiteboard,
      @NonNull FCRLargeWindowContainerComponent agoraLargeWindowContainer,
      @NonNull LinearLayoutCompat agoraToolBar, @NonNull FcrWaterMarkComponent agoraWaterMark,
      @NonNull FcrWebViewContainerComponent fcrEduWebView,
      @NonNull ConstraintLayout rootActiveLayout,
      @NonNull AgoraEduTeachAidContainerComponent teachAidContainer) {
    this.rootView = rootView;
    this.agoraAreaBoard = agoraAreaBoard;
    this.agoraAreaHeader = agoraAreaHeader;
    this.agoraAreaVideo = agoraAreaVideo;
    this.agoraClassHead = agoraClassHead;
    this.agoraEduOptions = agoraEduOptions;
    this.agoraEduOptionsItemContainer = agoraEduOptionsItemContainer;
    this.agoraEduTabGroup = agoraEduTabGroup;
    this.agoraEduWhiteboard = agoraEduWhiteboard;
    this.agoraLargeWindowContainer = agoraLargeWindowContainer;
    this.agoraToolBar = agoraToolBar;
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
   * Inflates with no parent, so the root gets no layout params from one and the caller must add it
   * to a hierarchy.
   */
  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent reaches the inflater only so the root's layout params are built for it;
   * attachToRoot stays false and attaching is done by addView. Passing attachToParent as true
   * therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAgoraClass1v1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_agora_class_1v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception comes with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAgoraClass1v1Binding bind(@NonNull View rootView) {
    // On the first missing child view, breaks out with its id for the error message.
    int id;
    missingId: {
      // id is reassigned before each lookup so that at a break it names exactly the view that
      // failed. If several views are missing, only the first in this order is reported.
      id = R.id.agora_area_board;
      // findChildViewById has a generic return type. A view with this id but of another class
      // therefore fails here with ClassCastException rather than reaching the missing-id error.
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
      AgoraEduLinearContainerView agoraAreaVideo = ViewBindings.findChildViewById(rootView, id);
      if (agoraAreaVideo == null) {
        break missingId;
      }

      id = R.id.agora_class_head;
      AgoraEduHeadComponent agoraClassHead = ViewBindings.findChildViewById(rootView, id);
      if (agoraClassHead == null) {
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

      id = R.id.agora_edu_tab_group;
      AgoraEduTabGroupComponent agoraEduTabGroup = ViewBindings.findChildViewById(rootView, id);
      if (agoraEduTabGroup == null) {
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

      id = R.id.agora_tool_bar;
      LinearLayoutCompat agoraToolBar = ViewBindings.findChildViewById(rootView, id);
      if (agoraToolBar == null) {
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

      // Reached only when every lookup succeeded. The arguments must follow the constructor's
      // parameter order; agoraAreaHeader and agoraAreaVideo share a type, so swapping them would
      // still compile.
      return new ActivityAgoraClass1v1Binding((ConstraintLayout) rootView, agoraAreaBoard,
          agoraAreaHeader, agoraAreaVideo, agoraClassHead, agoraEduOptions,
          agoraEduOptionsItemContainer, agoraEduTabGroup, agoraEduWhiteboard,
          agoraLargeWindowContainer, agoraToolBar, agoraWaterMark, fcrEduWebView, rootActiveLayout,
          teachAidContainer);
    }
    // Reached only through a break. If agora_area_board is found but agora_area_header is not, id
    // still holds the header's id, and getResourceName gives a package:type/entry name ending in
    // id/agora_area_header.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind with the resource name in the message, rather than later at a null field
    // access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
