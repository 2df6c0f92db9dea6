/*
 * Holds typed references to fourteen child views of the item_course_interested layout, plus its
 * LinearLayout root, which is also exposed as llCourseItem. Callers either inflate the layout or
 * pass an existing tree to bind. bind looks up every child by id in a fixed order, stops at the
 * first one not found, and otherwise passes all of them to the private constructor. The binding
 * keeps no state besides these final references, so each inflate call yields an independent
 * binding over a new tree.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * Every public field is non-null once bind returns, and none can be reassigned.
 */
public final class ItemCourseInterestedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civCollectionImage;

  @NonNull
  public final ImageView ivCollectionChoose;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivQualification;

  /**
   * Same object as rootView and getRoot, so a change made through any of them affects the whole
   * item.
   */
  @NonNull
  public final LinearLayout llCourseItem;

  /**
   * Found by id under the root, so unlike llCourseItem it is a distinct child view.
   */
  @NonNull
  public final LinearLayout llytPraise;

  @NonNull
  public final TextView tvCollectCourseQuota;

  @NonNull
  public final TextView tvCollectCurrencyNum;

  @NonNull
  public final TextView tvCollectName;

  @NonNull
  public final TextView tvCollectNameType;

  @NonNull
  public final TextView tvCommentTitle;

  @NonNull
  public final TextView tvCoursePriceUnit;

  @NonNull
  public final TextView tvWorksCourseNum;

  @NonNull
  public final TextView tvWorksCourseTime;

  @NonNull
  public final TextView tvWorksStartTime;

  /**
   * Takes views that bind has already found and null-checked; it does no lookups or checks of its
   * own.
   */
  private ItemCourseInterestedBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civCollectionImage, @NonNull ImageView ivCollectionChoose,
      @NonNull ImageView ivCourseType, @NonNull ImageView ivQualification,
      @NonNull LinearLayout llCourseItem, @NonNull LinearLayout llytPraise,
      @NonNull TextView tvCollectCourseQuota, @NonNull TextView tvCollectCurrencyNum,
      @NonNull TextView tvCollectName, @NonNull TextView tvCollectNameType,
      @NonNull TextView tvCommentTitle, @NonNull TextView tvCoursePriceUnit,
      @NonNull TextView tvWorksCourseNum, @NonNull TextView tvWorksCourseTime,
      @NonNull TextView tvWorksStartTime) {
    this.rootView = rootView;
    this.civCollectionImage = civCollectionImage;
    this.ivCollectionChoose = ivCollectionChoose;
    this.ivCourseType = ivCourseType;
    this.ivQualification = ivQualification;
    this.llCourseItem = llCourseItem;
    this.llytPraise = llytPraise;
    this.tvCollectCourseQuota = tvCollectCourseQuota;
    this.tvCollectCurrencyNum = tvCollectCurrencyNum;
    this.tvCollectName = tvCollectName;
    this.tvCollectNameType = tvCollectNameType;
    this.tvCommentTitle = tvCommentTitle;
    this.tvCoursePriceUnit = tvCoursePriceUnit;
    this.tvWorksCourseNum = tvWorksCourseNum;
    this.tvWorksCourseTime = tvWorksCourseTime;
    this.tvWorksStartTime = tvWorksStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the caller must add getRoot to a container
   * itself.
   */
  @NonNull
  public static ItemCourseInterestedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseInterestedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The manual addView below handles it, and it
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_course_interested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseInterestedBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // id is reassigned before each lookup, so on a break it names exactly the view that was not
    // found.
    missingId: {
      id = R.id.civ_collection_image;
      CircleImageView civCollectionImage = rootView.findViewById(id);
      if (civCollectionImage == null) {
        break missingId;
      }

      id = R.id.iv_collection_choose;
      ImageView ivCollectionChoose = rootView.findViewById(id);
      if (ivCollectionChoose == null) {
        break missingId;
      }

      id = R.id.iv_course_type;
      ImageView ivCourseType = rootView.findViewById(id);
      if (ivCourseType == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      // Cast instead of looked up. A root of any other type throws ClassCastException here, before
      // the remaining lookups run.
      LinearLayout llCourseItem = (LinearLayout) rootView;

      id = R.id.llyt_praise;
      LinearLayout llytPraise = rootView.findViewById(id);
      if (llytPraise == null) {
        break missingId;
      }

      id = R.id.tv_collect_course_quota;
      TextView tvCollectCourseQuota = rootView.findViewById(id);
      if (tvCollectCourseQuota == null) {
        break missingId;
      }

      id = R.id.tv_collect_currency_num;
      TextView tvCollectCurrencyNum = rootView.findViewById(id);
      if (tvCollectCurrencyNum == null) {
        break missingId;
      }

      id = R.id.tv_collect_name;
      TextView tvCollectName = rootView.findViewById(id);
      if (tvCollectName == null) {
        break missingId;
      }

      id = R.id.tv_collect_name_type;
      TextView tvCollectNameType = rootView.findViewById(id);
      if (tvCollectNameType == null) {
        break missingId;
      }

      id = R.id.tv_comment_title;
      TextView tvCommentTitle = rootView.findViewById(id);
      if (tvCommentTitle == null) {
        break missingId;
      }

      id = R.id.tv_course_price_unit;
      TextView tvCoursePriceUnit = rootView.findViewById(id);
      if (tvCoursePriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_works_course_num;
      TextView tvWorksCourseNum = rootView.findViewById(id);
      if (tvWorksCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_works_course_time;
      TextView tvWorksCourseTime = rootView.findViewById(id);
      if (tvWorksCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_works_start_time;
      TextView tvWorksStartTime = rootView.findViewById(id);
      if (tvWorksStartTime == null) {
        break missingId;
      }

      // Reached only if all fourteen lookups succeeded. The root is cast again for rootView,
      // giving the same object as llCourseItem.
      return new ItemCourseInterestedBinding((LinearLayout) rootView, civCollectionImage,
          ivCollectionChoose, ivCourseType, ivQualification, llCourseItem, llytPraise,
          tvCollectCourseQuota, tvCollectCurrencyNum, tvCollectName, tvCollectNameType,
          tvCommentTitle, tvCoursePriceUnit, tvWorksCourseNum, tvWorksCourseTime, tvWorksStartTime);
    }
    // For example, a layout lacking iv_qualification passes the first three lookups and breaks
    // with id equal to R.id.iv_qualification. The exception message then ends in
    // id/iv_qualification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
