/*
 * Binds the activity_video_watch_history layout to typed fields, so callers reach its thirteen
 * named views without repeated lookups. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind resolves each view by id in a fixed order and builds the holder
 * only when all of them are found. The first missing view aborts with a NullPointerException that
 * names its id. The root must be a LinearLayout and is exposed through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityVideoWatchHistoryBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout. It stays private and is handed out only through
   * getRoot, and every public field was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView centerTitle;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivChooseAll;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView rightTitle;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final RTextView rtvDel;

  @NonNull
  public final TextView tvChooseAll;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityVideoWatchHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView centerTitle, @NonNull ImageView imgBack, @NonNull ImageView ivChooseAll,
      @NonNull ImageView ivSearch, @NonNull LinearLayout llBottom, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llTitle, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView rightTitle,
      @NonNull RelativeLayout rlBack, @NonNull RTextView rtvDel, @NonNull TextView tvChooseAll) {
    this.rootView = rootView;
    this.centerTitle = centerTitle;
    this.imgBack = imgBack;
    this.ivChooseAll = ivChooseAll;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.llLoading = llLoading;
    this.llTitle = llTitle;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rightTitle = rightTitle;
    this.rlBack = rlBack;
    this.rtvDel = rtvDel;
    this.tvChooseAll = tvChooseAll;
  }

  /**
   * Returns the same root every time. The bound fields are meaningful only as part of this view
   * tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shortcut: with no parent the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout params
    // for the root and returns the layout's own root. Attaching, when asked for, happens on the
    // next lines, so bind never receives parent in place of the root.
    View root = inflater.inflate(R.layout.activity_video_watch_history, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoWatchHistoryBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break it still names the view that was not
    // found, and the error message reports that view.
    int id;
    // Labeled block: every failed lookup breaks out of it, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.center_title;
      // findChildViewById searches the views beneath rootView, so the root's own id never
      // satisfies a lookup.
      TextView centerTitle = ViewBindings.findChildViewById(rootView, id);
      if (centerTitle == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_choose_all;
      ImageView ivChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseAll == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.right_title;
      TextView rightTitle = ViewBindings.findChildViewById(rootView, id);
      if (rightTitle == null) {
        break missingId;
      }

      id = R.id.rl_back;
      RelativeLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rtv_del;
      RTextView rtvDel = ViewBindings.findChildViewById(rootView, id);
      if (rtvDel == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseAll == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ActivityVideoWatchHistoryBinding((LinearLayout) rootView, centerTitle, imgBack,
          ivChooseAll, ivSearch, llBottom, llLoading, llTitle, recyclerView, refreshLayout,
          rightTitle, rlBack, rtvDel, tvChooseAll);
    }
    // Example: if iv_search is absent, the first three lookups pass and id is left as
    // R.id.iv_search. getResourceName then turns it into a name of the form package:id/iv_search
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
