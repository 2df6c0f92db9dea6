/*
 * Binds the answer-me screen layout: a loading wrapper, a list, a pull-to-refresh container and a
 * shared title bar. inflate builds the tree, and bind checks each child in order, throwing with
 * the name of the first absent id. The title bar is wrapped in its own nested binding. The root is
 * cast to LinearLayout.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityAnswerMeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Nested binding for the included title bar, built in bind from the view found under
   * R.id.title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityAnswerMeBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAnswerMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnswerMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is set, the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answer_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnswerMeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before every lookup, so a break carries the missing view's id to the exception
    // below; checks run in field order and stop at the first failure.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Reached only once the title bar view exists; the nested binding is created from that view,
      // not from rootView.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      return new ActivityAnswerMeBinding((LinearLayout) rootView, llLoading, recyclerview,
          refreshLayout, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
