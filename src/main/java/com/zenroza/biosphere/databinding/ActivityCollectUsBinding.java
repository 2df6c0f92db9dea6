/*
 * Exposes a LoadingLayout, a RecyclerView and a SmartRefreshLayout from the activity_collect_us
 * layout as typed fields. inflate inflates the layout and passes the root to bind. bind also
 * accepts a root inflated elsewhere, checks the three ids in order and throws, naming the first
 * one absent.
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
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCollectUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rlvCollectMessage;

  @NonNull
  public final SmartRefreshLayout srlList;

  private ActivityCollectUsBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rlvCollectMessage,
      @NonNull SmartRefreshLayout srlList) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rlvCollectMessage = rlvCollectMessage;
    this.srlList = srlList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the layout root; the parent, if any, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.activity_collect_us, parent, false);
    if (attachToParent) {
      // parent has to be non-null once attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup, so a break leaves it on the missing view's id.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rlv_collect_message;
      RecyclerView rlvCollectMessage = ViewBindings.findChildViewById(rootView, id);
      if (rlvCollectMessage == null) {
        break missingId;
      }

      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout.
      return new ActivityCollectUsBinding((LinearLayout) rootView, llLoading, rlvCollectMessage,
          srlList);
    }
    // For example, with ll_loading found but rlv_collect_message missing, srl_list is never
    // checked and the message ends in id/rlv_collect_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
