/*
 * Connects ChangePhonePop to its inflated layout. The constructor looks up each view by id, casts
 * it into the popup's fields, and routes clicks on the code, cancel and confirm views to
 * onViewClicked. The three clickable views are also kept here so that unbind can detach their
 * listeners and clear every field it set. unbind may run only once.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.VerifyCodeButton;

public class ChangePhonePop_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected and rejected.
   */
  private ChangePhonePop target;

  private View codeView;
  private View cancelView;
  private View sureView;

  @UiThread
  public ChangePhonePop_ViewBinding(final ChangePhonePop target, View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type, and the quoted description names the
    // field in that error.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.tv_get_verification_code, "field 'tvGetVerificationCode' and method 'onViewClicked'");
    target.tvGetVerificationCode = Utils.castView(view, R.id.tv_get_verification_code, "field 'tvGetVerificationCode'", VerifyCodeButton.class);
    codeView = view;
    // The debouncing listener ignores a rapid repeat click, so one tap reaches onViewClicked once.
    // The clicked view is passed along so the popup can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
    target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
    sureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhonePop target = this.target;
    // Clearing target first makes any later call fail here instead of touching fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.tvGetVerificationCode = null;
    target.etCode = null;
    target.tvCancel = null;
    target.tvSure = null;

    // Removing the listeners drops their reference to the popup along with the stored views.
    codeView.setOnClickListener(null);
    codeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    sureView.setOnClickListener(null);
    sureView = null;
  }
}
