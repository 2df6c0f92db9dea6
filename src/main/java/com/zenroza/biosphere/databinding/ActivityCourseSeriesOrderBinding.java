/*
 * Binds the activity_course_series_order layout, whose root is a LinearLayout holding eighteen
 * required views. One of them is an included title bar, exposed as its own CommonTitleBarBinding
 * rather than as a View. inflate leads to bind, which checks the ids in a fixed order, wraps the
 * title bar as soon as it is found, and then either builds the binding or throws naming the first
 * missing id. All references are final and set once in the private constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RLinearLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ActivityCourseSeriesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses CircleImageView from com.zenroza.commoncore.widget, not the biosphere widget class of the
   * same name; the view at civ_user_avatar must be the commoncore class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView civUserAvatar;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RLinearLayout rllPromotion;

  @NonNull
  public final RTextView rtvReCreate;

  @NonNull
  public final RTextView rtvSure;

  /**
   * A nested binding built from the view at R.id.title_bar, so the title bar's own children are
   * reached through its fields rather than through this class.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvDiscountSum;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSection;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; instances come only from bind, after every view and the nested title-bar binding have
   * been resolved.
   */
  private ActivityCourseSeriesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserAvatar, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechat, @NonNull LinearLayout llAlipay, @NonNull LinearLayout llWechat,
      @NonNull RLinearLayout rllPromotion, @NonNull RTextView rtvReCreate,
      @NonNull RTextView rtvSure, @NonNull CommonTitleBarBinding titleBar,
      @NonNull TextView tvCourseNum, @NonNull TextView tvDiscountSum,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalSection, @NonNull TextView tvUserLabel,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserAvatar = civUserAvatar;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.llAlipay = llAlipay;
    this.llWechat = llWechat;
    this.rllPromotion = rllPromotion;
    this.rtvReCreate = rtvReCreate;
    this.rtvSure = rtvSure;
    this.titleBar = titleBar;
    this.tvCourseNum = tvCourseNum;
    this.tvDiscountSum = tvDiscountSum;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvTotalSection = tvTotalSection;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseSeriesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseSeriesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind gets the layout root; the parent, when given, still supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_course_series_order, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires all eighteen ids in rootView's tree and a LinearLayout root; here the title bar only
   * has to be a View, and CommonTitleBarBinding.bind handles what lies inside it.
   */
  @NonNull
  public static ActivityCourseSeriesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks to the throw below, and id still holds the id that failed.
    missingId: {
      id = R.id.civ_user_avatar;
      CircleImageView civUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_wechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.rll_promotion;
      RLinearLayout rllPromotion = ViewBindings.findChildViewById(rootView, id);
      if (rllPromotion == null) {
        break missingId;
      }

      id = R.id.rtv_re_create;
      RTextView rtvReCreate = ViewBindings.findChildViewById(rootView, id);
      if (rtvReCreate == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RTextView rtvSure = ViewBindings.findChildViewById(rootView, id);
      if (rtvSure == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View, because the nested binding is built from this view rather than
      // from a specific widget type.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs before tv_course_num and the later ids are checked, so any exception that
      // CommonTitleBarBinding.bind raises surfaces ahead of this method's own missing-id check for
      // those later views.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_sum;
      TextView tvDiscountSum = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountSum == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_section;
      TextView tvTotalSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSection == null) {
        break missingId;
      }

      id = R.id.tv_user_label;
      TextView tvUserLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLabel == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so a root of a different type throws ClassCastException
      // even after all lookups succeed.
      return new ActivityCourseSeriesOrderBinding((LinearLayout) rootView, civUserAvatar, ivAlipay,
          ivWechat, llAlipay, llWechat, rllPromotion, rtvReCreate, rtvSure, binding_titleBar,
          tvCourseNum, tvDiscountSum, tvDiscountUnit, tvOldPrice, tvPrice, tvTitle, tvTotalSection,
          tvUserLabel, tvUserName);
    }
    // Only ids checked directly in this method reach this message; for example, a tree missing
    // tv_old_price reports "<package>:id/tv_old_price".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
