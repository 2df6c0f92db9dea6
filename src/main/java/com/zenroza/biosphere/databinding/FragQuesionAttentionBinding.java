/*
 * Binds the frag_quesion_attention layout, keeping its LinearLayout root and three views found by
 * id: a LoadingLayout, a RecyclerView and a SmartRefreshLayout. The inflate overloads inflate the
 * layout and call bind. bind searches ll_loading, rlv_my_works and srl_works in that order. It
 * either returns a binding with all three or throws NullPointerException naming the first id it
 * could not find.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class FragQuesionAttentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rlvMyWorks;

  @NonNull
  public final SmartRefreshLayout srlWorks;

  private FragQuesionAttentionBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingLayout llLoading, @NonNull RecyclerView rlvMyWorks,
      @NonNull SmartRefreshLayout srlWorks) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rlvMyWorks = rlvMyWorks;
    this.srlWorks = srlWorks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragQuesionAttentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragQuesionAttentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent only supplies layout params and the root itself is returned.
    // The attachToParent branch adds it via addView, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_quesion_attention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragQuesionAttentionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A view with this id but of another type fails the cast with ClassCastException rather than
      // reaching the missing-view error.
      id = R.id.ll_loading;
      LoadingLayout llLoading = (LoadingLayout) rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rlv_my_works;
      RecyclerView rlvMyWorks = (RecyclerView) rootView.findViewById(id);
      if (rlvMyWorks == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout srlWorks = (SmartRefreshLayout) rootView.findViewById(id);
      if (srlWorks == null) {
        break missingId;
      }

      return new FragQuesionAttentionBinding((LinearLayout) rootView, llLoading, rlvMyWorks,
          srlWorks);
    }
    // For example, if rlv_my_works is absent, the search stops there and srl_works is never looked
    // up. The message then ends with the resource name of rlv_my_works.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
