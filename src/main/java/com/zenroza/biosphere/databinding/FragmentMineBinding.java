/*
 * Turns an inflated fragment_mine view tree into one object holding typed references to its parts:
 * the LinearLayout root plus 37 child views found by id, among them image views, LinearLayout
 * rows, a RelativeLayout and many text views, including one CircleImageView and one RTextView.
 * Either inflate overload builds the tree and passes its root to bind, and bind can also be called
 * on a tree built elsewhere. bind searches the ids one after another and stops at the first absent
 * one, throwing with that id's resource name, so a binding exists only when every view was found.
 * All fields are final and set once by the private constructor.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Root of the tree; the same object is exposed publicly as llParent and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIsV;

  /**
   * Declared as CircleImageView, so bind throws ClassCastException if the view under
   * iv_mine_header is a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivMineHeader;

  @NonNull
  public final ImageView ivMineRecharge;

  @NonNull
  public final LinearLayout llCurrencyArea;

  @NonNull
  public final LinearLayout llMineAttention;

  @NonNull
  public final LinearLayout llMineCircle;

  @NonNull
  public final LinearLayout llMineFans;

  @NonNull
  public final LinearLayout llMineFriends;

  @NonNull
  public final LinearLayout llMineList;

  @NonNull
  public final LinearLayout llMineMenu;

  @NonNull
  public final LinearLayout llMinePersonDetail;

  @NonNull
  public final LinearLayout llMineTop;

  /**
   * Unlike the other fields, filled by casting the root itself rather than by an id search, so it
   * can never be reported missing once that cast succeeds.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final TextView tvAboutUs;

  /**
   * Declared as RTextView; like ivMineHeader, the type must match the layout element or bind's
   * assignment fails with ClassCastException.
   */
  @NonNull
  public final RTextView tvAddFansNum;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvHelpCenter;

  @NonNull
  public final TextView tvMineAttention;

  @NonNull
  public final TextView tvMineCircle;

  @NonNull
  public final TextView tvMineCollection;

  @NonNull
  public final TextView tvMineCourse;

  @NonNull
  public final TextView tvMineCurrency;

  @NonNull
  public final TextView tvMineCurrencyNumber;

  @NonNull
  public final TextView tvMineDocs;

  @NonNull
  public final TextView tvMineEdit;

  @NonNull
  public final TextView tvMineFans;

  @NonNull
  public final TextView tvMineFriends;

  @NonNull
  public final TextView tvMineLevel;

  @NonNull
  public final TextView tvMineName;

  @NonNull
  public final TextView tvMineOrder;

  @NonNull
  public final TextView tvMinePraise;

  @NonNull
  public final TextView tvMineRecharge;

  @NonNull
  public final TextView tvMineWorks;

  @NonNull
  public final TextView tvMineWrong;

  @NonNull
  public final TextView tvTeacherAuth;

  @NonNull
  public final TextView tvUserAuth;

  @NonNull
  public final TextView tvUserSetting;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIsV,
      @NonNull CircleImageView ivMineHeader, @NonNull ImageView ivMineRecharge,
      @NonNull LinearLayout llCurrencyArea, @NonNull LinearLayout llMineAttention,
      @NonNull LinearLayout llMineCircle, @NonNull LinearLayout llMineFans,
      @NonNull LinearLayout llMineFriends, @NonNull LinearLayout llMineList,
      @NonNull LinearLayout llMineMenu, @NonNull LinearLayout llMinePersonDetail,
      @NonNull LinearLayout llMineTop, @NonNull LinearLayout llParent,
      @NonNull RelativeLayout rlMsg, @NonNull TextView tvAboutUs, @NonNull RTextView tvAddFansNum,
      @NonNull TextView tvFeedBack, @NonNull TextView tvHelpCenter,
      @NonNull TextView tvMineAttention, @NonNull TextView tvMineCircle,
      @NonNull TextView tvMineCollection, @NonNull TextView tvMineCourse,
      @NonNull TextView tvMineCurrency, @NonNull TextView tvMineCurrencyNumber,
      @NonNull TextView tvMineDocs, @NonNull TextView tvMineEdit, @NonNull TextView tvMineFans,
      @NonNull TextView tvMineFriends, @NonNull TextView tvMineLevel, @NonNull TextView tvMineName,
      @NonNull TextView tvMineOrder, @NonNull TextView tvMinePraise, @NonNull TextView tvMineRecharge,
      @NonNull TextView tvMineWorks, @NonNull TextView tvMineWrong, @NonNull TextView tvTeacherAuth,
      @NonNull TextView tvUserAuth, @NonNull TextView tvUserSetting) {
    // Plain reference assignments in parameter order; the binding shares its views with the
    // layout, so setting text through a field changes the displayed view itself.
    this.rootView = rootView;
    this.ivIsV = ivIsV;
    this.ivMineHeader = ivMineHeader;
    this.ivMineRecharge = ivMineRecharge;
    this.llCurrencyArea = llCurrencyArea;
    this.llMineAttention = llMineAttention;
    this.llMineCircle = llMineCircle;
    this.llMineFans = llMineFans;
    this.llMineFriends = llMineFriends;
    this.llMineList = llMineList;
    this.llMineMenu = llMineMenu;
    this.llMinePersonDetail = llMinePersonDetail;
    this.llMineTop = llMineTop;
    this.llParent = llParent;
    this.rlMsg = rlMsg;
    this.tvAboutUs = tvAboutUs;
    this.tvAddFansNum = tvAddFansNum;
    this.tvFeedBack = tvFeedBack;
    this.tvHelpCenter = tvHelpCenter;
    this.tvMineAttention = tvMineAttention;
    this.tvMineCircle = tvMineCircle;
    this.tvMineCollection = tvMineCollection;
    this.tvMineCourse = tvMineCourse;
    this.tvMineCurrency = tvMineCurrency;
    this.tvMineCurrencyNumber = tvMineCurrencyNumber;
    this.tvMineDocs = tvMineDocs;
    this.tvMineEdit = tvMineEdit;
    this.tvMineFans = tvMineFans;
    this.tvMineFriends = tvMineFriends;
    this.tvMineLevel = tvMineLevel;
    this.tvMineName = tvMineName;
    this.tvMineOrder = tvMineOrder;
    this.tvMinePraise = tvMinePraise;
    this.tvMineRecharge = tvMineRecharge;
    this.tvMineWorks = tvMineWorks;
    this.tvMineWrong = tvMineWrong;
    this.tvTeacherAuth = tvTeacherAuth;
    this.tvUserAuth = tvUserAuth;
    this.tvUserSetting = tvUserSetting;
  }

  /**
   * Satisfies ViewBinding by returning rootView, which is the very object also held in llParent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with a null parent and no attaching; the caller must add getRoot() to a container
   * itself if the view should appear.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, then attaches by hand only when asked, so bind sees the layout's
    // own root rather than the parent; passing attachToParent true with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids: findChildViewById searches the children
   * of rootView and everything below them, not rootView itself, and returns null when rootView is
   * not a ViewGroup. A null rootView therefore finds nothing and then fails on getResources with
   * NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id under search; after a break it is the id of the view that was not found and
    // feeds the error message.
    int id;
    // Labelled block: every failed lookup breaks out to the throw below, so the constructor runs
    // only when all searches succeeded.
    missingId: {
      id = R.id.iv_is_v;
      // Searches follow the field order, so when several views are absent only the first is
      // reported: if both iv_is_v and tv_user_setting are missing, the message names iv_is_v.
      ImageView ivIsV = ViewBindings.findChildViewById(rootView, id);
      if (ivIsV == null) {
        break missingId;
      }

      id = R.id.iv_mine_header;
      // The generic result is cast to CircleImageView on assignment, so a matching id on another
      // view class throws ClassCastException instead of taking the missing-id path.
      CircleImageView ivMineHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHeader == null) {
        break missingId;
      }

      id = R.id.iv_mine_recharge;
      ImageView ivMineRecharge = ViewBindings.findChildViewById(rootView, id);
      if (ivMineRecharge == null) {
        break missingId;
      }

      id = R.id.ll_currency_area;
      LinearLayout llCurrencyArea = ViewBindings.findChildViewById(rootView, id);
      if (llCurrencyArea == null) {
        break missingId;
      }

      id = R.id.ll_mine_attention;
      LinearLayout llMineAttention = ViewBindings.findChildViewById(rootView, id);
      if (llMineAttention == null) {
        break missingId;
      }

      id = R.id.ll_mine_circle;
      LinearLayout llMineCircle = ViewBindings.findChildViewById(rootView, id);
      if (llMineCircle == null) {
        break missingId;
      }

      id = R.id.ll_mine_fans;
      LinearLayout llMineFans = ViewBindings.findChildViewById(rootView, id);
      if (llMineFans == null) {
        break missingId;
      }

      id = R.id.ll_mine_friends;
      LinearLayout llMineFriends = ViewBindings.findChildViewById(rootView, id);
      if (llMineFriends == null) {
        break missingId;
      }

      id = R.id.ll_mine_list;
      LinearLayout llMineList = ViewBindings.findChildViewById(rootView, id);
      if (llMineList == null) {
        break missingId;
      }

      id = R.id.ll_mine_menu;
      LinearLayout llMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMineMenu == null) {
        break missingId;
      }

      id = R.id.ll_mine_person_detail;
      LinearLayout llMinePersonDetail = ViewBindings.findChildViewById(rootView, id);
      if (llMinePersonDetail == null) {
        break missingId;
      }

      id = R.id.ll_mine_top;
      LinearLayout llMineTop = ViewBindings.findChildViewById(rootView, id);
      if (llMineTop == null) {
        break missingId;
      }

      // No id search here: the root is cast directly, so a root that is not a LinearLayout throws
      // ClassCastException at this point, after the first twelve lookups have already succeeded.
      LinearLayout llParent = (LinearLayout) rootView;

      // id still holds ll_mine_top's value until this line; the root cast above needed no id
      // because the root cannot be missing.
      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.tv_about_us;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_add_fans_num;
      // Assigned as RTextView from the external widget library; the element under tv_add_fans_num
      // must be that class or a subclass of it.
      RTextView tvAddFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFansNum == null) {
        break missingId;
      }

      id = R.id.tv_feed_back;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_help_center;
      TextView tvHelpCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpCenter == null) {
        break missingId;
      }

      id = R.id.tv_mine_attention;
      TextView tvMineAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvMineAttention == null) {
        break missingId;
      }

      id = R.id.tv_mine_circle;
      TextView tvMineCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCircle == null) {
        break missingId;
      }

      id = R.id.tv_mine_collection;
      TextView tvMineCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCollection == null) {
        break missingId;
      }

      id = R.id.tv_mine_course;
      TextView tvMineCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCourse == null) {
        break missingId;
      }

      id = R.id.tv_mine_currency;
      TextView tvMineCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCurrency == null) {
        break missingId;
      }

      id = R.id.tv_mine_currency_number;
      TextView tvMineCurrencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCurrencyNumber == null) {
        break missingId;
      }

      id = R.id.tv_mine_docs;
      TextView tvMineDocs = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDocs == null) {
        break missingId;
      }

      id = R.id.tv_mine_edit;
      TextView tvMineEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvMineEdit == null) {
        break missingId;
      }

      id = R.id.tv_mine_fans;
      TextView tvMineFans = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFans == null) {
        break missingId;
      }

      id = R.id.tv_mine_friends;
      TextView tvMineFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMineFriends == null) {
        break missingId;
      }

      id = R.id.tv_mine_level;
      TextView tvMineLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvMineLevel == null) {
        break missingId;
      }

      id = R.id.tv_mine_name;
      TextView tvMineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMineName == null) {
        break missingId;
      }

      id = R.id.tv_mine_order;
      TextView tvMineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMineOrder == null) {
        break missingId;
      }

      id = R.id.tv_mine_praise;
      TextView tvMinePraise = ViewBindings.findChildViewById(rootView, id);
      if (tvMinePraise == null) {
        break missingId;
      }

      id = R.id.tv_mine_recharge;
      TextView tvMineRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvMineRecharge == null) {
        break missingId;
      }

      id = R.id.tv_mine_works;
      TextView tvMineWorks = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWorks == null) {
        break missingId;
      }

      id = R.id.tv_mine_wrong;
      TextView tvMineWrong = ViewBindings.findChildViewById(rootView, id);
      if (tvMineWrong == null) {
        break missingId;
      }

      id = R.id.tv_teacher_auth;
      TextView tvTeacherAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_auth;
      TextView tvUserAuth = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAuth == null) {
        break missingId;
      }

      id = R.id.tv_user_setting;
      // Last required lookup; getting past it means all 37 searched views exist and the binding
      // can be built.
      TextView tvUserSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSetting == null) {
        break missingId;
      }

      // rootView is cast again for the root field and llParent is passed as well, so the binding
      // stores the same LinearLayout twice under two names.
      return new FragmentMineBinding((LinearLayout) rootView, ivIsV, ivMineHeader, ivMineRecharge,
          llCurrencyArea, llMineAttention, llMineCircle, llMineFans, llMineFriends, llMineList,
          llMineMenu, llMinePersonDetail, llMineTop, llParent, rlMsg, tvAboutUs, tvAddFansNum,
          tvFeedBack, tvHelpCenter, tvMineAttention, tvMineCircle, tvMineCollection, tvMineCourse,
          tvMineCurrency, tvMineCurrencyNumber, tvMineDocs, tvMineEdit, tvMineFans, tvMineFriends,
          tvMineLevel, tvMineName, tvMineOrder, tvMinePraise, tvMineRecharge, tvMineWorks,
          tvMineWrong, tvTeacherAuth, tvUserAuth, tvUserSetting);
    }
    // Resolves the saved id to its full name, such as package:id/tv_mine_name, so the message
    // tells which layout element is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absence as a NullPointerException carrying that name; nothing in bind catches
    // it, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
