/*
 * Gives typed access to the views of the activity_pay layout: an amount field, two payment rows
 * (llAlipay, llWechat) with their radio buttons, a recharge list, money and currency labels, a
 * loading layout and a confirm button. Either inflate overload creates the layout, and bind
 * collects the ten children by id in order. bind returns a binding only when all ten are present;
 * otherwise it throws with the resource name of the first missing id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

import ezy.ui.layout.LoadingLayout;

public final class ActivityPayBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Its type is RTextView, not a Button, despite the btn prefix.
   */
  public final RTextView btnSurePay;

  public final EditText edtMoney;

  public final LinearLayout llAlipay;

  public final LoadingLayout llLoading;

  public final LinearLayout llWechat;

  /**
   * rbtAlipay and rbtWechat are separate radio buttons, each found on its own; nothing in this
   * binding links them into one group, so any mutual exclusion depends on the layout or the
   * caller.
   */
  public final MaterialRadioButton rbtAlipay;

  public final MaterialRadioButton rbtWechat;

  public final RecyclerView rlvCurrencyRecharge;

  public final TextView tvCurrencyNo;

  public final TextView tvMoney;

  private ActivityPayBinding(LinearLayout rootView, RTextView btnSurePay, EditText edtMoney,
      LinearLayout llAlipay, LoadingLayout llLoading, LinearLayout llWechat,
      MaterialRadioButton rbtAlipay, MaterialRadioButton rbtWechat,
      RecyclerView rlvCurrencyRecharge, TextView tvCurrencyNo, TextView tvMoney) {
    this.rootView = rootView;
    this.btnSurePay = btnSurePay;
    this.edtMoney = edtMoney;
    this.llAlipay = llAlipay;
    this.llLoading = llLoading;
    this.llWechat = llWechat;
    this.rbtAlipay = rbtAlipay;
    this.rbtWechat = rbtWechat;
    this.rlvCurrencyRecharge = rlvCurrencyRecharge;
    this.tvCurrencyNo = tvCurrencyNo;
    this.tvMoney = tvMoney;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passes parent with attach set to false so the inflater only derives layout params from it;
    // when attachToParent is true the root is added by hand next, and a null parent there throws.
    View root = inflater.inflate(R.layout.activity_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityPayBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before every lookup, breaking out on a null leaves it pointing at that
    // view. Example: if edt_money were missing, only btn_sure_pay would have been looked up first,
    // and id would equal R.id.edt_money.
    missingId: {
      id = R.id.btn_sure_pay;
      RTextView btnSurePay = ViewBindings.findChildViewById(rootView, id);
      if (btnSurePay == null) {
        break missingId;
      }

      id = R.id.edt_money;
      EditText edtMoney = ViewBindings.findChildViewById(rootView, id);
      if (edtMoney == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LoadingLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rbt_alipay;
      MaterialRadioButton rbtAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rbtAlipay == null) {
        break missingId;
      }

      id = R.id.rbt_wechat;
      MaterialRadioButton rbtWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbtWechat == null) {
        break missingId;
      }

      id = R.id.rlv_currency_recharge;
      RecyclerView rlvCurrencyRecharge = ViewBindings.findChildViewById(rootView, id);
      if (rlvCurrencyRecharge == null) {
        break missingId;
      }

      id = R.id.tv_currency_no;
      TextView tvCurrencyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all ten lookups, so a root of another
      // type fails with ClassCastException rather than the missing-view message.
      return new ActivityPayBinding((LinearLayout) rootView, btnSurePay, edtMoney, llAlipay,
          llLoading, llWechat, rbtAlipay, rbtWechat, rlvCurrencyRecharge, tvCurrencyNo, tvMoney);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
