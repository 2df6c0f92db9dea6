/*
 * Holds typed references to the views of the layout_user_center_title layout, so callers read them
 * as fields instead of searching by id each time. inflate builds the view tree from that layout
 * and hands its root to bind, and bind can also be called on a tree inflated elsewhere. bind looks
 * up every required child by id in a fixed order. It then either passes them all to the private
 * constructor or throws, naming the first view it could not find. After that the object only
 * stores the references and exposes the root through getRoot.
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

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zld.expandlayout.ExpandLayout;

/**
 * Every field is final and set once in the constructor. None is null after a successful bind,
 * because bind throws instead of constructing when any lookup returns null.
 */
public final class LayoutUserCenterTitleBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the view it receives to RelativeLayout, so a
   * tree whose root is another type fails at that cast with ClassCastException, not with the
   * missing-view message.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BLTextView blFollowEdit;

  @NonNull
  public final TextView expand;

  /**
   * This is the library ExpandLayout. The comment-detail binding uses a different class with the
   * same simple name from the app's widget package, so imports must not be mixed up between them.
   */
  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final CircleImageView ivUserAvatar;

  @NonNull
  public final ImageView ivUserQualification;

  @NonNull
  public final LinearLayout llIntroduction;

  @NonNull
  public final LinearLayout llMoreInfo;

  @NonNull
  public final LinearLayout llQualification;

  @NonNull
  public final LinearLayout llUserCenterArea;

  @NonNull
  public final LinearLayout llUserFans;

  @NonNull
  public final LinearLayout llUserFollow;

  @NonNull
  public final LinearLayout llUserFriend;

  @NonNull
  public final LinearLayout llUserTopArea;

  @NonNull
  public final TextView tvCollapse;

  @NonNull
  public final TextView tvFansLabel;

  @NonNull
  public final TextView tvFollowLabel;

  @NonNull
  public final TextView tvFriendLabel;

  @NonNull
  public final TextView tvIntroduction;

  @NonNull
  public final TextView tvUserBaseInfo;

  @NonNull
  public final TextView tvUserFans;

  @NonNull
  public final TextView tvUserFollow;

  @NonNull
  public final TextView tvUserFriend;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, directly or through inflate. It does no checks and
   * relies on bind to pass non-null views in parameter order. Many parameters share a type, so
   * swapping two TextView arguments would still compile and silently mislabel fields.
   */
  private LayoutUserCenterTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull BLTextView blFollowEdit, @NonNull TextView expand,
      @NonNull ExpandLayout expandLayout, @NonNull ImageView ivGender, @NonNull ImageView ivMessage,
      @NonNull CircleImageView ivUserAvatar, @NonNull ImageView ivUserQualification,
      @NonNull LinearLayout llIntroduction, @NonNull LinearLayout llMoreInfo,
      @NonNull LinearLayout llQualification, @NonNull LinearLayout llUserCenterArea,
      @NonNull LinearLayout llUserFans, @NonNull LinearLayout llUserFollow,
      @NonNull LinearLayout llUserFriend, @NonNull LinearLayout llUserTopArea,
      @NonNull TextView tvCollapse, @NonNull TextView tvFansLabel, @NonNull TextView tvFollowLabel,
      @NonNull TextView tvFriendLabel, @NonNull TextView tvIntroduction,
      @NonNull TextView tvUserBaseInfo, @NonNull TextView tvUserFans, @NonNull TextView tvUserFollow,
      @NonNull TextView tvUserFriend, @NonNull TextView tvUserLabel, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.blFollowEdit = blFollowEdit;
    this.expand = expand;
    this.expandLayout = expandLayout;
    this.ivGender = ivGender;
    this.ivMessage = ivMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.ivUserQualification = ivUserQualification;
    this.llIntroduction = llIntroduction;
    this.llMoreInfo = llMoreInfo;
    this.llQualification = llQualification;
    this.llUserCenterArea = llUserCenterArea;
    this.llUserFans = llUserFans;
    this.llUserFollow = llUserFollow;
    this.llUserFriend = llUserFriend;
    this.llUserTopArea = llUserTopArea;
    this.tvCollapse = tvCollapse;
    this.tvFansLabel = tvFansLabel;
    this.tvFollowLabel = tvFollowLabel;
    this.tvFriendLabel = tvFriendLabel;
    this.tvIntroduction = tvIntroduction;
    this.tvUserBaseInfo = tvUserBaseInfo;
    this.tvUserFans = tvUserFans;
    this.tvUserFollow = tvUserFollow;
    this.tvUserFriend = tvUserFriend;
    this.tvUserLabel = tvUserLabel;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserCenterTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes get no container to build layout
    // params from. Use the three-argument form when the view will sit inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserCenterTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but always passes false
    // for attaching. With true, inflate would return parent instead of the layout's own root, and
    // bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.layout_user_center_title, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserCenterTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a break carries exactly the id that failed. Lookups
    // stop at the first absent view, so when several are absent only the earliest in this order is
    // reported. For example, if bl_follow_edit and expand are found but expand_layout is not, id
    // holds R.id.expand_layout and none of the later lookups run.
    missingId: {
      id = R.id.bl_follow_edit;
      // findChildViewById returns null when no view under rootView has the id, and that null is
      // the only failure this block tests. If a view with the id exists but has a different class,
      // the assignment to the typed local throws ClassCastException instead.
      BLTextView blFollowEdit = ViewBindings.findChildViewById(rootView, id);
      if (blFollowEdit == null) {
        break missingId;
      }

      id = R.id.expand;
      TextView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_user_avatar;
      CircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.iv_user_qualification;
      ImageView ivUserQualification = ViewBindings.findChildViewById(rootView, id);
      if (ivUserQualification == null) {
        break missingId;
      }

      id = R.id.ll_introduction;
      LinearLayout llIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (llIntroduction == null) {
        break missingId;
      }

      id = R.id.ll_more_info;
      LinearLayout llMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (llMoreInfo == null) {
        break missingId;
      }

      id = R.id.ll_qualification;
      LinearLayout llQualification = ViewBindings.findChildViewById(rootView, id);
      if (llQualification == null) {
        break missingId;
      }

      id = R.id.ll_user_center_area;
      LinearLayout llUserCenterArea = ViewBindings.findChildViewById(rootView, id);
      if (llUserCenterArea == null) {
        break missingId;
      }

      id = R.id.ll_user_fans;
      LinearLayout llUserFans = ViewBindings.findChildViewById(rootView, id);
      if (llUserFans == null) {
        break missingId;
      }

      id = R.id.ll_user_follow;
      LinearLayout llUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (llUserFollow == null) {
        break missingId;
      }

      id = R.id.ll_user_friend;
      LinearLayout llUserFriend = ViewBindings.findChildViewById(rootView, id);
      if (llUserFriend == null) {
        break missingId;
      }

      id = R.id.ll_user_top_area;
      LinearLayout llUserTopArea = ViewBindings.findChildViewById(rootView, id);
      if (llUserTopArea == null) {
        break missingId;
      }

      id = R.id.tv_collapse;
      TextView tvCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvCollapse == null) {
        break missingId;
      }

      id = R.id.tv_fans_label;
      TextView tvFansLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFansLabel == null) {
        break missingId;
      }

      id = R.id.tv_follow_label;
      TextView tvFollowLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowLabel == null) {
        break missingId;
      }

      id = R.id.tv_friend_label;
      TextView tvFriendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendLabel == null) {
        break missingId;
      }

      id = R.id.tv_introduction;
      TextView tvIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduction == null) {
        break missingId;
      }

      id = R.id.tv_user_base_info;
      TextView tvUserBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBaseInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_fans;
      TextView tvUserFans = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFans == null) {
        break missingId;
      }

      id = R.id.tv_user_follow;
      TextView tvUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFollow == null) {
        break missingId;
      }

      id = R.id.tv_user_friend;
      TextView tvUserFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFriend == null) {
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

      // Reached only when all 26 lookups found a view. The root is cast here, after the children,
      // so a missing child is reported before a wrong root type.
      return new LayoutUserCenterTitleBinding((RelativeLayout) rootView, blFollowEdit, expand,
          expandLayout, ivGender, ivMessage, ivUserAvatar, ivUserQualification, llIntroduction,
          llMoreInfo, llQualification, llUserCenterArea, llUserFans, llUserFollow, llUserFriend,
          llUserTopArea, tvCollapse, tvFansLabel, tvFollowLabel, tvFriendLabel, tvIntroduction,
          tvUserBaseInfo, tvUserFans, tvUserFollow, tvUserFriend, tvUserLabel, tvUserName);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the view; in the trace above the name ends in id/expand_layout. The exception type is
    // NullPointerException even though nothing was dereferenced, so callers catching it should
    // expect this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
