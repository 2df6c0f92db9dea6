/*
 * Assigns InvitationAnswerFragment's recycler view, refresh layout and loading layout from views
 * found by id under source, and clears them on unbind. Each lookup is required and type-checked,
 * so a layout missing one of these ids fails at construction rather than when the fragment first
 * uses the field.
 */
package com.zenroza.biosphere.view.mine.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class InvitationAnswerFragment_ViewBinding implements Unbinder {
  private InvitationAnswerFragment target;

  public InvitationAnswerFragment_ViewBinding(InvitationAnswerFragment target, View source) {
    this.target = target;

    target.rlvMyWorks = Utils.findRequiredViewAsType(source, R.id.rlv_my_works, "field 'rlvMyWorks'", RecyclerView.class);
    target.srlWorks = Utils.findRequiredViewAsType(source, R.id.srl_works, "field 'srlWorks'", SmartRefreshLayout.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  public void unbind() {
    InvitationAnswerFragment target = this.target;
    // The target reference is dropped before the fields are cleared, so a repeated unbind throws
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvMyWorks = null;
    target.srlWorks = null;
    target.llLoading = null;
  }
}
