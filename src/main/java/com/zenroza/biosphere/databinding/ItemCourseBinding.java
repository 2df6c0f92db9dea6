/*
 * Holds fourteen typed view references for the item_course layout under its LinearLayout root. The
 * inflate overloads create the tree and pass its root to bind. bind resolves thirteen children by
 * id in field order and reuses the root itself as llCourseItem. It returns a binding only when
 * every lookup succeeds; otherwise it throws a NullPointerException naming the first id that was
 * not found.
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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civUserHeader;

  @NonNull
  public final ImageView ivCourseType;

  @NonNull
  public final ImageView ivFollow;

  /**
   * Same object as rootView: bind takes it by cast, so the whole item is reachable under two
   * names.
   */
  @NonNull
  public final LinearLayout llCourseItem;

  /**
   * Looked up as a LinearLayout. A view of another class at ll_price fails with ClassCastException
   * at the assignment in bind, not with the missing-id message.
   */
  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCourseNum;

  @NonNull
  public final TextView tvCourseRemain;

  @NonNull
  public final TextView tvCourseTime;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvCurrencyNum;

  @NonNull
  public final TextView tvCurrencyUnit;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  private ItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView civUserHeader, @NonNull ImageView ivCourseType,
      @NonNull ImageView ivFollow, @NonNull LinearLayout llCourseItem,
      @NonNull LinearLayout llPrice, @NonNull TextView tvCourseNum,
      @NonNull TextView tvCourseRemain, @NonNull TextView tvCourseTime,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvCurrencyNum,
      @NonNull TextView tvCurrencyUnit, @NonNull TextView tvStartTime,
      @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.civUserHeader = civUserHeader;
    this.ivCourseType = ivCourseType;
    this.ivFollow = ivFollow;
    this.llCourseItem = llCourseItem;
    this.llPrice = llPrice;
    this.tvCourseNum = tvCourseNum;
    this.tvCourseRemain = tvCourseRemain;
    this.tvCourseTime = tvCourseTime;
    this.tvCourseTitle = tvCourseTitle;
    this.tvCurrencyNum = tvCurrencyNum;
    this.tvCurrencyUnit = tvCurrencyUnit;
    this.tvStartTime = tvStartTime;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching is a separate addView call, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and set id first, so when several views are missing, only the
    // earliest is reported. With civ_user_header present but iv_course_type absent, the second
    // lookup breaks out with id = R.id.iv_course_type.
    missingId: {
      id = R.id.civ_user_header;
      CircleImageView civUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (civUserHeader == null) {
        break missingId;
      }

      id = R.id.iv_course_type;
      ImageView ivCourseType = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseType == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      // The root is cast here, after three lookups, so a missing civ_user_header, iv_course_type
      // or iv_follow is reported before a wrong root type would raise ClassCastException. No id
      // check is needed since this is the root itself.
      LinearLayout llCourseItem = (LinearLayout) rootView;

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_course_num;
      TextView tvCourseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseNum == null) {
        break missingId;
      }

      id = R.id.tv_course_remain;
      TextView tvCourseRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseRemain == null) {
        break missingId;
      }

      id = R.id.tv_course_time;
      TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tv_currency_num;
      TextView tvCurrencyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyNum == null) {
        break missingId;
      }

      id = R.id.tv_currency_unit;
      TextView tvCurrencyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrencyUnit == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // The root is cast again for the rootView argument. It already passed the same cast above,
      // so this one cannot fail.
      return new ItemCourseBinding((LinearLayout) rootView, civUserHeader, ivCourseType, ivFollow,
          llCourseItem, llPrice, tvCourseNum, tvCourseRemain, tvCourseTime, tvCourseTitle,
          tvCurrencyNum, tvCurrencyUnit, tvStartTime, tvUserLabel, tvUserName);
    }
    // Reached only after a break, so id is one of the thirteen child ids, never the root's. A
    // missing tv_user_name, the last lookup, leaves id = R.id.tv_user_name, and the message ends
    // in id/tv_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
