/*
 * Binds the app-introduce layout, a LinearLayout root holding a loading wrapper and a text view.
 * inflate creates the views, attaches them if asked, and hands the root to bind, which returns the
 * holder or throws naming the first missing child.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityAppIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final TextView tvContent;

  /**
   * Private; instances come only from bind, after both children are found.
   */
  private ActivityAppIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_app_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppIntroduceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Two lookups, ll_loading and then tv_content; if ll_loading is missing, the exception names
    // it even when tv_content is also absent.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityAppIntroduceBinding((LinearLayout) rootView, llLoading, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
