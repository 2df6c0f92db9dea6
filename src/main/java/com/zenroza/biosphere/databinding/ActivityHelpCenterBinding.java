/*
 * bind resolves the included title bar into its own CommonTitleBarBinding, then finds the loading
 * layout and the help list, so callers reach the title-bar views through titleBar. inflate creates
 * the tree and hands it to bind.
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

/**
 * Binds activity_help_center: the title bar and the help list inside its loading layout.
 */
public final class ActivityHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a View; the title bar's own views are reached through its fields.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rvHelp;

  private ActivityHelpCenterBinding(@NonNull LinearLayout rootView,
      @NonNull CommonTitleBarBinding titleBar,
      @NonNull LoadingLayout llLoading,
      @NonNull RecyclerView rvHelp) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.llLoading = llLoading;
    this.rvHelp = rvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent only to get layout params; attaching is done by hand so that the
    // root is returned.
    View root = inflater.inflate(R.layout.activity_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCenterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_bar;
      // The include's root is found as a plain View first, because its id belongs to this layout
      // and the nested binding is built from it.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Wrapped as soon as it is found; the constructor stores this wrapper, not the bare View.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rv_help;
      RecyclerView rvHelp = ViewBindings.findChildViewById(rootView, id);
      if (rvHelp == null) {
        break missingId;
      }

      // The root cast requires activity_help_center to have a LinearLayout at its top.
      return new ActivityHelpCenterBinding((LinearLayout) rootView, binding_titleBar, llLoading, rvHelp);
    }
    // Reached after a break, when id names whichever of the three lookups returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
