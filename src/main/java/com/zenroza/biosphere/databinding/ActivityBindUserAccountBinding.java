/*
 * Exposes the views of the activity_bind_user_account layout as typed fields. Either inflate
 * method inflates the layout and hands the root to bind, and bind can also be called on a root
 * that was already inflated. bind looks up six ids in a fixed order and builds the instance only
 * when all are found; otherwise it throws, naming the first id that is missing.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;

public final class ActivityBindUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBindWechat;

  @NonNull
  public final LinearLayout llChangePhone;

  @NonNull
  public final LinearLayout llytBindPhone;

  @NonNull
  public final BLTextView tvDingding;

  @NonNull
  public final BLTextView tvPhone;

  @NonNull
  public final BLTextView tvWechat;

  private ActivityBindUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBindWechat, @NonNull LinearLayout llChangePhone,
      @NonNull LinearLayout llytBindPhone, @NonNull BLTextView tvDingding,
      @NonNull BLTextView tvPhone, @NonNull BLTextView tvWechat) {
    this.rootView = rootView;
    this.llBindWechat = llBindWechat;
    this.llChangePhone = llChangePhone;
    this.llytBindPhone = llytBindPhone;
    this.tvDingding = tvDingding;
    this.tvPhone = tvPhone;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attaching, so the returned view is the layout's own root
    // and not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_bind_user_account, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindUserAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it holding the id that was not found, which
    // the code after the block reports.
    missingId: {
      id = R.id.ll_bind_wechat;
      LinearLayout llBindWechat = ViewBindings.findChildViewById(rootView, id);
      if (llBindWechat == null) {
        break missingId;
      }

      id = R.id.ll_change_phone;
      LinearLayout llChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (llChangePhone == null) {
        break missingId;
      }

      id = R.id.llyt_bind_phone;
      LinearLayout llytBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llytBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_dingding;
      BLTextView tvDingding = ViewBindings.findChildViewById(rootView, id);
      if (tvDingding == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      BLTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      BLTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Assumes the layout's root element is a LinearLayout; any other root makes this cast throw
      // ClassCastException.
      return new ActivityBindUserAccountBinding((LinearLayout) rootView, llBindWechat,
          llChangePhone, llytBindPhone, tvDingding, tvPhone, tvWechat);
    }
    // For example, if tv_phone is absent after the first three ids were found, id still equals
    // R.id.tv_phone and the message ends in id/tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
