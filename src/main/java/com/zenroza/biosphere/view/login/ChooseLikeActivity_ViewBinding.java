/*
 * Binds ChooseLikeActivity's seven view fields from a laid-out tree and routes clicks on the
 * confirm, user, privacy and skip views to its onViewClicked(View). Each clicked view is also kept
 * here so that unbind can detach its listener after clearing the activity's fields. Lookups throw
 * when an id is missing or a view has the wrong type, and unbind throws if it is called a second
 * time.
 */
package com.zenroza.biosphere.view.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class ChooseLikeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so it also serves as the already-unbound marker.
   */
  private ChooseLikeActivity target;

  /**
   * These handles are kept only so unbind can remove the listeners.
   */
  private View tvSureLoginView;

  private View tvLikeUserView;

  private View tvLikePrivacyView;

  private View tvSkipView;

  public ChooseLikeActivity_ViewBinding(ChooseLikeActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseLikeActivity_ViewBinding(final ChooseLikeActivity target, View source) {
    this.target = target;

    View view;
    // The recycler and layout are bound without listeners; the activity attaches the adapter and
    // item clicks itself.
    target.rlvChangeLike = Utils.findRequiredViewAsType(source, R.id.rlv_change_like, "field 'rlvChangeLike'", RecyclerView.class);
    target.llytChooseLike = Utils.findRequiredViewAsType(source, R.id.llyt_choose_like, "field 'llytChooseLike'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_sure_login, "field 'tvSureLogin' and method 'onViewClicked'");
    target.tvSureLogin = Utils.castView(view, R.id.tv_sure_login, "field 'tvSureLogin'", TextView.class);
    tvSureLoginView = view;
    // Each listener captures target and forwards to onViewClicked, where the view id decides the
    // action. Repeated clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_user, "field 'tvLikeUser' and method 'onViewClicked'");
    target.tvLikeUser = Utils.castView(view, R.id.tv_like_user, "field 'tvLikeUser'", TextView.class);
    tvLikeUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like_privacy, "field 'tvLikePrivacy' and method 'onViewClicked'");
    target.tvLikePrivacy = Utils.castView(view, R.id.tv_like_privacy, "field 'tvLikePrivacy'", TextView.class);
    tvLikePrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivchooselikelogo = Utils.findRequiredViewAsType(source, R.id.iv_choose_like_logo, "field 'ivchooselikelogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseLikeActivity target = this.target;
    // Fails fast on a second call, before touching the handles that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvChangeLike = null;
    target.llytChooseLike = null;
    target.tvSureLogin = null;
    target.tvLikeUser = null;
    target.tvLikePrivacy = null;
    target.ivchooselikelogo = null;
    target.tvSkip = null;

    // Detaching each listener drops the captured activity reference held by that view.
    tvSureLoginView.setOnClickListener(null);
    tvSureLoginView = null;
    tvLikeUserView.setOnClickListener(null);
    tvLikeUserView = null;
    tvLikePrivacyView.setOnClickListener(null);
    tvLikePrivacyView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
