/*
 * Gives typed access to the views of the activity_order_detail layout: order text fields, the
 * cancel, delete, group-detail and pay buttons, their containers, a user image and a list. Either
 * inflate overload creates the layout and passes its root to bind. bind resolves every child by id
 * in a fixed sequence and builds the binding only if each one is found. The first absent id stops
 * the sequence and is reported by its resource name in a NullPointerException.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ActivityOrderDetailBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final LinearLayout llCourseUser;

  public final LinearLayout llOperate;

  /**
   * Same object as rootView; bind takes it from the root itself rather than by a lookup, so it is
   * never reported as missing.
   */
  public final LinearLayout llParent;

  public final LinearLayout llPayTime;

  public final LinearLayout llPayWay;

  public final RecyclerView recyclerview;

  public final RTextView rtvCancelOrder;

  public final RTextView rtvDelOrder;

  public final RTextView rtvGroupDetail;

  public final RTextView rtvPay;

  public final TextView tvCancelRemain;

  /**
   * Typed as CircleImageView even though its name begins with tv, so treat it as an image view,
   * not a TextView.
   */
  public final CircleImageView tvCivUserHeader;

  public final TextView tvCreateTime;

  public final TextView tvGoodsType;

  public final TextView tvOrderNo;

  public final TextView tvOrderStatus;

  public final TextView tvOrderTitle;

  public final TextView tvPayTime;

  public final TextView tvPayWay;

  public final TextView tvPrice;

  public final TextView tvUserName;

  /**
   * Private: instances come only from bind, which passes a non-null value for every argument.
   */
  private ActivityOrderDetailBinding(LinearLayout rootView, LinearLayout llCourseUser,
      LinearLayout llOperate, LinearLayout llParent, LinearLayout llPayTime, LinearLayout llPayWay,
      RecyclerView recyclerview, RTextView rtvCancelOrder, RTextView rtvDelOrder,
      RTextView rtvGroupDetail, RTextView rtvPay, TextView tvCancelRemain,
      CircleImageView tvCivUserHeader, TextView tvCreateTime, TextView tvGoodsType,
      TextView tvOrderNo, TextView tvOrderStatus, TextView tvOrderTitle, TextView tvPayTime,
      TextView tvPayWay, TextView tvPrice, TextView tvUserName) {
    this.rootView = rootView;
    this.llCourseUser = llCourseUser;
    this.llOperate = llOperate;
    this.llParent = llParent;
    this.llPayTime = llPayTime;
    this.llPayWay = llPayWay;
    this.recyclerview = recyclerview;
    this.rtvCancelOrder = rtvCancelOrder;
    this.rtvDelOrder = rtvDelOrder;
    this.rtvGroupDetail = rtvGroupDetail;
    this.rtvPay = rtvPay;
    this.tvCancelRemain = tvCancelRemain;
    this.tvCivUserHeader = tvCivUserHeader;
    this.tvCreateTime = tvCreateTime;
    this.tvGoodsType = tvGoodsType;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTitle = tvOrderTitle;
    this.tvPayTime = tvPayTime;
    this.tvPayWay = tvPayWay;
    this.tvPrice = tvPrice;
    this.tvUserName = tvUserName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent; the returned root is detached, and layout attributes on
   * it that need a parent are not applied.
   */
  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityOrderDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // parent is passed with attach forced to false so the inflater uses it for layout params only;
    // attaching happens in the next step, and parent must be non-null there when attachToParent is
    // true, or addView throws.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityOrderDetailBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id it is about to look up before searching, so when a lookup returns
    // null and control breaks out of this block, id still names that view for the message below.
    // Example: if ll_operate is absent, ll_course_user has already been found, id equals
    // R.id.ll_operate, and nothing after it is searched.
    missingId: {
      id = R.id.ll_course_user;
      LinearLayout llCourseUser = ViewBindings.findChildViewById(rootView, id);
      if (llCourseUser == null) {
        break missingId;
      }

      id = R.id.ll_operate;
      LinearLayout llOperate = ViewBindings.findChildViewById(rootView, id);
      if (llOperate == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast directly, so id keeps its previous
      // value, and a root that is not a LinearLayout fails with ClassCastException instead of the
      // missing-view message.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.ll_pay_time;
      LinearLayout llPayTime = ViewBindings.findChildViewById(rootView, id);
      if (llPayTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_way;
      LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
      if (llPayWay == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rtv_cancel_order;
      RTextView rtvCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvCancelOrder == null) {
        break missingId;
      }

      id = R.id.rtv_del_order;
      RTextView rtvDelOrder = ViewBindings.findChildViewById(rootView, id);
      if (rtvDelOrder == null) {
        break missingId;
      }

      id = R.id.rtv_group_detail;
      RTextView rtvGroupDetail = ViewBindings.findChildViewById(rootView, id);
      if (rtvGroupDetail == null) {
        break missingId;
      }

      id = R.id.rtv_pay;
      RTextView rtvPay = ViewBindings.findChildViewById(rootView, id);
      if (rtvPay == null) {
        break missingId;
      }

      id = R.id.tv_cancel_remain;
      TextView tvCancelRemain = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelRemain == null) {
        break missingId;
      }

      id = R.id.tv_civ_user_header;
      CircleImageView tvCivUserHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCivUserHeader == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_title;
      TextView tvOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_time;
      TextView tvPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all twenty child lookups have succeeded; rootView is passed twice, once
      // as the root and once as llParent.
      return new ActivityOrderDetailBinding((LinearLayout) rootView, llCourseUser, llOperate,
          llParent, llPayTime, llPayWay, recyclerview, rtvCancelOrder, rtvDelOrder, rtvGroupDetail,
          rtvPay, tvCancelRemain, tvCivUserHeader, tvCreateTime, tvGoodsType, tvOrderNo,
          tvOrderStatus, tvOrderTitle, tvPayTime, tvPayWay, tvPrice, tvUserName);
    }
    // Converts the id left by the failed lookup into its resource name, so the exception
    // identifies the view in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
