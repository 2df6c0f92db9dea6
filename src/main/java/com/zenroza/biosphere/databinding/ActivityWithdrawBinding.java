/*
 * Binds the activity_withdraw layout, giving typed access to its fifteen named views, one of which
 * is an included title bar wrapped in its own binding. inflate turns the layout resource into a
 * view tree and passes the root to bind. bind looks up each id in a fixed order, stops at the
 * first absent view and throws naming it; otherwise it builds the holder. The title bar is found
 * as a plain View and converted with CommonTitleBarBinding.bind before construction, so callers
 * reach its inner views through titleBar.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ruffian.library.widget.RTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

import ezy.ui.layout.LoadingLayout;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSurePay;

  @NonNull
  public final FixedCursorEditText edtInputCurrency;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llBindInfo;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final MaterialRadioButton rbtAlipay;

  @NonNull
  public final RTextView rtvToBind;

  /**
   * A nested binding rather than a raw View, built during bind from the view found under id
   * title_bar.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvBindInfo;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutNum;

  @NonNull
  public final TextView tvChangeBind;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private; bind is the only caller and supplies non-null arguments in field order.
   */
  private ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSurePay,
      @NonNull FixedCursorEditText edtInputCurrency, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llBindInfo, @NonNull LoadingLayout llLoading,
      @NonNull MaterialRadioButton rbtAlipay, @NonNull RTextView rtvToBind,
      @NonNull CommonTitleBarBinding titleBar, @NonNull TextView tvBindInfo,
      @NonNull TextView tvCashOutMoney, @NonNull TextView tvCashOutNum,
      @NonNull TextView tvChangeBind, @NonNull TextView tvDiscountMoney, @NonNull TextView tvRule,
      @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnSurePay = btnSurePay;
    this.edtInputCurrency = edtInputCurrency;
    this.llAlipay = llAlipay;
    this.llBindInfo = llBindInfo;
    this.llLoading = llLoading;
    this.rbtAlipay = rbtAlipay;
    this.rtvToBind = rtvToBind;
    this.titleBar = titleBar;
    this.tvBindInfo = tvBindInfo;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutNum = tvCashOutNum;
    this.tvChangeBind = tvChangeBind;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvRule = tvRule;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attachment is done by hand so that bind gets the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // The last id tried; on failure it identifies the missing view for the error text.
    int id;
    // Breaking out of this block skips construction and reaches the throw. Execution reaches the
    // return only when every lookup has succeeded.
    missingId: {
      id = R.id.btn_sure_pay;
      TextView btnSurePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSurePay == null) {
        break missingId;
      }

      id = R.id.edt_input_currency;
      FixedCursorEditText edtInputCurrency = ViewBindings.findChildViewById(rootView, id);
      if (edtInputCurrency == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_bind_info;
      LinearLayout llBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBindInfo == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rbt_alipay;
      MaterialRadioButton rbtAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbtAlipay == null) {
        break missingId;
      }

      id = R.id.rtv_to_bind;
      RTextView rtvToBind = ViewBindings.findChildViewById(rootView, id);
      if (rtvToBind == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because only its binding, not its concrete type, is needed here.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The include is bound only after the null check, so a missing title_bar reports its own id
      // rather than failing inside CommonTitleBarBinding.bind.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_bind_info;
      TextView tvBindInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBindInfo == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_money;
      TextView tvCashOutMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_num;
      TextView tvCashOutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCashOutNum == null) {
        break missingId;
      }

      id = R.id.tv_change_bind;
      TextView tvChangeBind = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeBind == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // binding_titleBar is passed, not the raw titleBar view. The LinearLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivityWithdrawBinding((LinearLayout) rootView, btnSurePay, edtInputCurrency,
          llAlipay, llBindInfo, llLoading, rbtAlipay, rtvToBind, binding_titleBar, tvBindInfo,
          tvCashOutMoney, tvCashOutNum, tvChangeBind, tvDiscountMoney, tvRule, tvWarn);
    }
    // Example: if tv_rule is absent, every earlier lookup, including title_bar, has succeeded. id
    // still equals R.id.tv_rule, and the message ends with a name of the form package:id/tv_rule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
