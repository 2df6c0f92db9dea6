/*
 * Holds typed references to the views of the activity_course_order layout, so callers can reach
 * them without repeating id lookups. A caller either inflates the layout through one of the two
 * inflate overloads, which both end in bind, or passes an existing view tree straight to bind.
 * bind looks up each required id in a fixed order and either builds the binding from all the views
 * it found or throws on the first one missing. Once built, the instance only stores references:
 * every field is final and set once in the private constructor, and the root must be a
 * LinearLayout.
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

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.ruffian.library.widget.RRelativeLayout;
import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CircleImageView;

import ezy.ui.layout.LoadingLayout;

public final class ActivityCourseOrderBinding implements ViewBinding {
  /**
   * Top of the tree that was passed to bind; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final CircleImageView ivTeacherAvatar;

  /**
   * Found by R.id.ll; bind fails if the layout has no view with that id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAlipay;

  /**
   * Typed as LoadingLayout, so the view at ll_loading must be that class or a subclass; a
   * different class there fails with ClassCastException in bind rather than with the missing-view
   * error.
   */
  @NonNull
  public final LoadingLayout llLoading;

  @NonNull
  public final LinearLayout llWechat;

  /**
   * rbtAlipay and rbtWechat are independent references; nothing in this class keeps them mutually
   * exclusive, so code that checks one must clear the other itself if the layout does not.
   */
  @NonNull
  public final MaterialRadioButton rbtAlipay;

  @NonNull
  public final MaterialRadioButton rbtWechat;

  @NonNull
  public final RRelativeLayout rlDiscount;

  @NonNull
  public final RTextView rtvReCreate;

  @NonNull
  public final RTextView rtvSure;

  @NonNull
  public final TextView tvChapterNum;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvDiscountUnit;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMonthSection;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvQuota;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before this runs.
   */
  private ActivityCourseOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlag,
      @NonNull ImageView ivQualification, @NonNull CircleImageView ivTeacherAvatar,
      @NonNull LinearLayout ll, @NonNull LinearLayout llAlipay, @NonNull LoadingLayout llLoading,
      @NonNull LinearLayout llWechat, @NonNull MaterialRadioButton rbtAlipay,
      @NonNull MaterialRadioButton rbtWechat, @NonNull RRelativeLayout rlDiscount,
      @NonNull RTextView rtvReCreate, @NonNull RTextView rtvSure, @NonNull TextView tvChapterNum,
      @NonNull TextView tvDiscountLabel, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvDiscountUnit, @NonNull TextView tvDuration, @NonNull TextView tvLabel,
      @NonNull TextView tvMonthSection, @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvQuota, @NonNull TextView tvTeacherName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFlag = ivFlag;
    this.ivQualification = ivQualification;
    this.ivTeacherAvatar = ivTeacherAvatar;
    this.ll = ll;
    this.llAlipay = llAlipay;
    this.llLoading = llLoading;
    this.llWechat = llWechat;
    this.rbtAlipay = rbtAlipay;
    this.rbtWechat = rbtWechat;
    this.rlDiscount = rlDiscount;
    this.rtvReCreate = rtvReCreate;
    this.rtvSure = rtvSure;
    this.tvChapterNum = tvChapterNum;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvDiscountUnit = tvDiscountUnit;
    this.tvDuration = tvDuration;
    this.tvLabel = tvLabel;
    this.tvMonthSection = tvMonthSection;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvQuota = tvQuota;
    this.tvTeacherName = tvTeacherName;
    this.tvTitle = tvTitle;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, the type that bind cast the root to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; with a null parent the layout root's layout_
   * attributes yield no LayoutParams, so set them when adding the root to a container.
   */
  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds matching LayoutParams; attachment is done
    // separately below, so bind always receives the layout root and not the parent that the
    // inflater returns when it attaches.
    View root = inflater.inflate(R.layout.activity_course_order, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all twenty-four required ids; rootView itself must be a
   * LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCourseOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor and lands
    // on the throw below; reaching the return means all lookups succeeded.
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id that was not
      // found; because the lookups run in this fixed order, only the first missing id is ever
      // reported.
      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_teacher_avatar;
      CircleImageView ivTeacherAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTeacherAvatar == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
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

      id = R.id.rl_discount;
      RRelativeLayout rlDiscount = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscount == null) {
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

      id = R.id.tv_chapter_num;
      TextView tvChapterNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterNum == null) {
        break missingId;
      }

      id = R.id.tv_discount_label;
      TextView tvDiscountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountLabel == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_discount_unit;
      TextView tvDiscountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountUnit == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_month_section;
      TextView tvMonthSection = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSection == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_quota;
      TextView tvQuota = ViewBindings.findChildViewById(rootView, id);
      if (tvQuota == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast ties this binding to layouts whose root is a LinearLayout, matching the type of
      // the rootView field.
      return new ActivityCourseOrderBinding((LinearLayout) rootView, ivFlag, ivQualification,
          ivTeacherAvatar, ll, llAlipay, llLoading, llWechat, rbtAlipay, rbtWechat, rlDiscount,
          rtvReCreate, rtvSure, tvChapterNum, tvDiscountLabel, tvDiscountPrice, tvDiscountUnit,
          tvDuration, tvLabel, tvMonthSection, tvPrice, tvPriceUnit, tvQuota, tvTeacherName,
          tvTitle);
    }
    // Turns the numeric id into its full resource name for the message; for example, a tree that
    // holds every earlier id but lacks tv_quota yields "Missing required view with ID:
    // <package>:id/tv_quota".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
