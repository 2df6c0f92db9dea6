/*
 * Binds the activity_my_message layout to a loading view, a RecyclerView and a nested binding for
 * an included title bar. bind looks up the two direct views, then finds the title bar's root as a
 * plain View and binds it through CommonTitleBarBinding. The views inside the title bar are
 * therefore reached through titleBar rather than through this class.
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

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvMessage;

  /**
   * This field holds the nested binding object, not the title bar view itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  private ActivityMyMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rvMessage,
      @NonNull CommonTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rvMessage = rvMessage;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added by hand when attachToParent is true, which needs
    // a non-null parent.
    android.view.View root = inflater.inflate(R.layout.activity_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMessageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with id set to the missing view's id.
    int id;
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv_message;
      RecyclerView rvMessage = ViewBindings.findChildViewById(rootView, id);
      if (rvMessage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // This is typed as View because only its id is checked here; the child binding resolves the
      // views inside it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // This runs only after the null check, so CommonTitleBarBinding.bind always receives a found
      // view. Anything it throws propagates out of this bind.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      return new ActivityMyMessageBinding((LinearLayout) rootView, llLoading, rvMessage,
          binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
