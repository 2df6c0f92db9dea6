/*
 * Resolves twelve views of the activity_currency_cash_out layout and keeps them with the
 * LinearLayout root. One of them, title_bar, is not stored as a view: it is passed to
 * CommonTitleBarBinding.bind, and the result of that call is what gets stored. inflate builds the
 * tree and passes its root to bind. bind checks every id in turn, throws an exception naming the
 * first one that is absent, and otherwise constructs the instance. The fields mix platform widgets
 * with FixedCursorEditText, LoadingLayout and MaterialRadioButton, and each one is found by the
 * same id lookup.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.FixedCursorEditText;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCurrencyCashOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so any TextView subclass under btn_sure_pay is accepted here, including
   * a Button.
   */
  @NonNull
  public final TextView btnSurePay;

  @NonNull
  public final FixedCursorEditText edtInputCurrency;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final MaterialRadioButton rbtAlipay;

  @NonNull
  public final MaterialRadioButton rbtWechat;

  /**
   * Holds the binding object returned for the title bar rather than the bar view itself.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCashOutMoney;

  @NonNull
  public final TextView tvCashOutNum;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private; bind is the only caller and passes the already-built title bar binding in place of a
   * raw view.
   */
  private ActivityCurrencyCashOutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSurePay, @NonNull FixedCursorEditText edtInputCurrency,
      @NonNull LinearLayout llAlipay, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llWechat, @NonNull MaterialRadioButton rbtAlipay,
      @NonNull MaterialRadioButton rbtWechat, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvCashOutMoney, @NonNull TextView tvCashOutNum,
      @NonNull TextView tvDiscountMoney, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.btnSurePay = btnSurePay;
    this.edtInputCurrency = edtInputCurrency;
    this.llAlipay = llAlipay;
    this.llLoading = llLoading;
    this.llWechat = llWechat;
    this.rbtAlipay = rbtAlipay;
    this.rbtWechat = rbtWechat;
    this.titleBar = titleBar;
    this.tvCashOutMoney = tvCashOutMoney;
    this.tvCashOutNum = tvCashOutNum;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, which bind needs, while
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_currency_cash_out, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyCashOutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    // findViewById infers its type from each local variable. A view of the wrong class under one
    // of these ids therefore fails with ClassCastException at the assignment instead of breaking
    // out.
    missingId: {
      id = R.id.btn_sure_pay;
      TextView btnSurePay = rootView.findViewById(id);
      if (btnSurePay == null) {
        break missingId;
      }

      id = R.id.edt_input_currency;
      FixedCursorEditText edtInputCurrency = rootView.findViewById(id);
      if (edtInputCurrency == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = rootView.findViewById(id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = rootView.findViewById(id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rbt_alipay;
      MaterialRadioButton rbtAlipay = rootView.findViewById(id);
      if (rbtAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_wechat;
      MaterialRadioButton rbtWechat = rootView.findViewById(id);
      if (rbtWechat == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Kept as a plain View because only its presence is checked here. It is then handed to
      // CommonTitleBarBinding.bind.
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates before
      // tv_cash_out_money and the later ids are checked.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_cash_out_money;
      TextView tvCashOutMoney = rootView.findViewById(id);
      if (tvCashOutMoney == null) {
        break missingId;
      }

      id = R.id.tv_cash_out_num;
      TextView tvCashOutNum = rootView.findViewById(id);
      if (tvCashOutNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_money;
      TextView tvDiscountMoney = rootView.findViewById(id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = rootView.findViewById(id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityCurrencyCashOutBinding((LinearLayout) rootView, btnSurePay, edtInputCurrency,
          llAlipay, llLoading, llWechat, rbtAlipay, rbtWechat, binding_titleBar, tvCashOutMoney,
          tvCashOutNum, tvDiscountMoney, tvWarn);
    }
    // For example, if tv_discount_money is absent, id holds R.id.tv_discount_money here and the
    // message carries its full resource name. tv_warn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
