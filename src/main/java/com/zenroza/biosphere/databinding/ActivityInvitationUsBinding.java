/*
 * Binds the activity_invitation_us layout: a LinearLayout root plus a LoadingLayout, a
 * RecyclerView and a SmartRefreshLayout, each required. inflate builds the view tree and hands it
 * to bind, which checks the ids in turn and fails fast, naming the first absent view.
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

/**
 * The private constructor means every instance passed the null checks in bind, and the four
 * references are fixed from then on.
 */
public final class ActivityInvitationUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final RecyclerView rlvMyWorks;

  @NonNull
  public final SmartRefreshLayout srlWorks;

  private ActivityInvitationUsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInvitationUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.activity_invitation_us, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checked in the order ll_loading, rlv_my_works, srl_works; if only srl_works is missing, the
    // first two pass and id is left pointing at srl_works, which the message then names.
    missingId: {
      id = R.id.ll_loading;
      LoadingLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rlv_my_works;
      RecyclerView rlvMyWorks = rootView.findViewById(id);
      if (rlvMyWorks == null) {
        break missingId;
      }

      id = R.id.srl_works;
      SmartRefreshLayout srlWorks = rootView.findViewById(id);
      if (srlWorks == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ActivityInvitationUsBinding((LinearLayout) rootView, llLoading, rlvMyWorks,
          srlWorks);
    }
    // Converts the failed numeric id into its resource name, of the form package:id/entry, so the
    // exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
