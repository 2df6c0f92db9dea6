/*
 * Binds SignUpActivity's views. Each required view is looked up by id under a root view, cast, and
 * stored in the activity's fields. The avatar, tvToRemarge and tvSure views also get a debouncing
 * click listener that forwards to the activity's onViewClicked, and are kept here so the listeners
 * can be removed later. unbind is valid once per binding: it clears every field and listener, and
 * a second call throws.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public class SignUpActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so a null value also marks the binding as already
   * cleared.
   */
  private SignUpActivity target;

  /**
   * Kept apart from the activity's fields because unbind nulls those fields first and still needs
   * these views to detach their listeners.
   */
  private View ivTeacherAvatarView;

  private View tvToRemargeView;

  private View tvSureView;

  @UiThread
  public SignUpActivity_ViewBinding(SignUpActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignUpActivity_ViewBinding(final SignUpActivity target, View source) {
    this.target = target;

    // Reused for each of the three views that need both a field and a click listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'ivFlag'", ImageView.class);
    target.tvChapterNum = Utils.findRequiredViewAsType(source, R.id.tv_chapter_num, "field 'tvChapterNum'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.tvMonthSection = Utils.findRequiredViewAsType(source, R.id.tv_month_section, "field 'tvMonthSection'", TextView.class);
    // The description string appears in the exception that Butterknife's required lookup throws
    // when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar' and method 'onViewClicked'");
    target.ivTeacherAvatar = Utils.castView(view, R.id.iv_teacher_avatar, "field 'ivTeacherAvatar'", RoundedImageView.class);
    ivTeacherAvatarView = view;
    // The debouncing wrapper drops repeat taps that arrive in quick succession. All three
    // listeners call the same onViewClicked, which must tell the views apart by the view it
    // receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFollowFlag = Utils.findRequiredViewAsType(source, R.id.iv_follow_flag, "field 'ivFollowFlag'", ImageView.class);
    target.tvTeacherName = Utils.findRequiredViewAsType(source, R.id.tv_teacher_name, "field 'tvTeacherName'", TextView.class);
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tv_label, "field 'tvLabel'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvQuota = Utils.findRequiredViewAsType(source, R.id.tv_quota, "field 'tvQuota'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNoText = Utils.findRequiredViewAsType(source, R.id.tv_no_text, "field 'tvNoText'", TextView.class);
    // Same pattern as the avatar: field, kept view and forwarding listener.
    view = Utils.findRequiredView(source, R.id.tv_to_remarge, "field 'tvToRemarge' and method 'onViewClicked'");
    target.tvToRemarge = Utils.castView(view, R.id.tv_to_remarge, "field 'tvToRemarge'", BLTextView.class);
    tvToRemargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivFull = Utils.findRequiredViewAsType(source, R.id.iv_full, "field 'ivFull'", ImageView.class);
    target.tvOrderPrice = Utils.findRequiredViewAsType(source, R.id.tv_order_price, "field 'tvOrderPrice'", TextView.class);
    // Same pattern again for the confirm text view.
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", BLTextView.class);
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignUpActivity target = this.target;
    // A repeated unbind fails fast instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields so the binding no longer refers to the activity even
    // if a later step throws.
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
    target.tvChapterNum = null;
    target.tvDuration = null;
    target.tvMonthSection = null;
    target.ivTeacherAvatar = null;
    target.ivFollowFlag = null;
    target.tvTeacherName = null;
    target.tvLabel = null;
    target.tvPrice = null;
    target.tvQuota = null;
    target.tvMoney = null;
    target.tvNoText = null;
    target.tvToRemarge = null;
    target.ivFull = null;
    target.tvOrderPrice = null;
    target.tvSure = null;
    target.llLoading = null;

    // The anonymous listeners capture the final target, so clearing them removes the views' last
    // reference to the activity through this binding.
    ivTeacherAvatarView.setOnClickListener(null);
    ivTeacherAvatarView = null;
    tvToRemargeView.setOnClickListener(null);
    tvToRemargeView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
