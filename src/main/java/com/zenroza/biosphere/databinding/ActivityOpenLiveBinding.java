/*
 * Binds the activity_open_live layout, whose RelativeLayout root holds twenty-three required
 * views. They are a TXCloudVideoView, a BeautyPanel, a CircleImageView, an EditText, a
 * RecyclerView, ten ImageViews, four LinearLayouts and four TextViews. inflate produces the tree
 * and hands it to bind, which resolves each id in a fixed order and stops at the first one absent
 * with a NullPointerException naming it. Only when all are found is the root cast to
 * RelativeLayout and the binding constructed, with every field final from then on.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.player.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public final class ActivityOpenLiveBinding implements ViewBinding {
  /**
   * This root is a RelativeLayout, and getRoot returns that type, so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind requires the view under civ_header to be a CircleImageView; any other type fails at the
   * assignment with ClassCastException.
   */
  @NonNull
  public final CircleImageView civHeader;

  /**
   * Typed as EditText, so callers can read and change its editable text directly without casting.
   */
  @NonNull
  public final EditText editLiveBottomComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivOpenCloseMessage;

  @NonNull
  public final ImageView ivOpenMessage;

  @NonNull
  public final ImageView ivOpenShare;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final ImageView ivShanguang;

  @NonNull
  public final ImageView ivSwitchCamera;

  @NonNull
  public final ImageView ivYinliang;

  /**
   * Required like every other field, so a layout variant without a view under
   * livepusher_bp_beauty_pannel cannot be bound at all.
   */
  @NonNull
  public final BeautyPanel livepusherBpBeautyPannel;

  @NonNull
  public final LinearLayout llytLiveBottom;

  @NonNull
  public final LinearLayout llytLiveBottomEdit;

  @NonNull
  public final LinearLayout llytLiveRight;

  @NonNull
  public final LinearLayout llytLiveSetting;

  /**
   * A plain RecyclerView; this binding sets no adapter or layout manager on it, so the caller
   * supplies them.
   */
  @NonNull
  public final RecyclerView rlvChatInfo;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvLiveBottomSend;

  @NonNull
  public final TextView tvLiveBottomTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * tx_cloud_video_view is the last id checked, so a layout missing only this view passes
   * twenty-two lookups before bind throws.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Takes twenty-four arguments in the same order as the fields. bind passes them by position, so
   * reordering one list without the other would swap same-typed views such as the ten ImageViews
   * without any error.
   */
  private ActivityOpenLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView civHeader, @NonNull EditText editLiveBottomComment,
      @NonNull ImageView ivBack, @NonNull ImageView ivCamera, @NonNull ImageView ivFollow,
      @NonNull ImageView ivOpenCloseMessage, @NonNull ImageView ivOpenMessage,
      @NonNull ImageView ivOpenShare, @NonNull ImageView ivQualification,
      @NonNull ImageView ivShanguang, @NonNull ImageView ivSwitchCamera,
      @NonNull ImageView ivYinliang, @NonNull BeautyPanel livepusherBpBeautyPannel,
      @NonNull LinearLayout llytLiveBottom, @NonNull LinearLayout llytLiveBottomEdit,
      @NonNull LinearLayout llytLiveRight, @NonNull LinearLayout llytLiveSetting,
      @NonNull RecyclerView rlvChatInfo, @NonNull TextView tvAuth,
      @NonNull TextView tvLiveBottomSend, @NonNull TextView tvLiveBottomTip,
      @NonNull TextView tvUserName, @NonNull TXCloudVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.civHeader = civHeader;
    this.editLiveBottomComment = editLiveBottomComment;
    this.ivBack = ivBack;
    this.ivCamera = ivCamera;
    this.ivFollow = ivFollow;
    this.ivOpenCloseMessage = ivOpenCloseMessage;
    this.ivOpenMessage = ivOpenMessage;
    this.ivOpenShare = ivOpenShare;
    this.ivQualification = ivQualification;
    this.ivShanguang = ivShanguang;
    this.ivSwitchCamera = ivSwitchCamera;
    this.ivYinliang = ivYinliang;
    this.livepusherBpBeautyPannel = livepusherBpBeautyPannel;
    this.llytLiveBottom = llytLiveBottom;
    this.llytLiveBottomEdit = llytLiveBottomEdit;
    this.llytLiveRight = llytLiveRight;
    this.llytLiveSetting = llytLiveSetting;
    this.rlvChatInfo = rlvChatInfo;
    this.tvAuth = tvAuth;
    this.tvLiveBottomSend = tvLiveBottomSend;
    this.tvLiveBottomTip = tvLiveBottomTip;
    this.tvUserName = tvUserName;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and false, so the root comes back
   * detached and without layout params from a container.
   */
  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; addView is called afterwards only when attachToParent is true, which
   * requires a non-null parent.
   */
  @NonNull
  public static ActivityOpenLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in alphabetical order of id name, from civ_header to tx_cloud_video_view.
   * Failures are reported in that same order, and only the first absent id is named.
   */
  @NonNull
  public static ActivityOpenLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.civ_header;
      CircleImageView civHeader = rootView.findViewById(id);
      if (civHeader == null) {
        break missingId;
      }

      id = R.id.edit_live_bottom_comment;
      EditText editLiveBottomComment = rootView.findViewById(id);
      if (editLiveBottomComment == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_open_close_message;
      ImageView ivOpenCloseMessage = rootView.findViewById(id);
      if (ivOpenCloseMessage == null) {
        break missingId;
      }

      id = R.id.iv_open_message;
      ImageView ivOpenMessage = rootView.findViewById(id);
      if (ivOpenMessage == null) {
        break missingId;
      }

      id = R.id.iv_open_share;
      ImageView ivOpenShare = rootView.findViewById(id);
      if (ivOpenShare == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.iv_shanguang;
      ImageView ivShanguang = rootView.findViewById(id);
      if (ivShanguang == null) {
        break missingId;
      }

      id = R.id.iv_switch_camera;
      ImageView ivSwitchCamera = rootView.findViewById(id);
      if (ivSwitchCamera == null) {
        break missingId;
      }

      id = R.id.iv_yinliang;
      ImageView ivYinliang = rootView.findViewById(id);
      if (ivYinliang == null) {
        break missingId;
      }

      id = R.id.livepusher_bp_beauty_pannel;
      BeautyPanel livepusherBpBeautyPannel = rootView.findViewById(id);
      if (livepusherBpBeautyPannel == null) {
        break missingId;
      }

      // The four LinearLayout containers are consecutive lookups, llyt_live_bottom through
      // llyt_live_setting; changing any of them to another ViewGroup type in the layout fails here
      // with ClassCastException.
      id = R.id.llyt_live_bottom;
      LinearLayout llytLiveBottom = rootView.findViewById(id);
      if (llytLiveBottom == null) {
        break missingId;
      }

      id = R.id.llyt_live_bottom_edit;
      LinearLayout llytLiveBottomEdit = rootView.findViewById(id);
      if (llytLiveBottomEdit == null) {
        break missingId;
      }

      id = R.id.llyt_live_right;
      LinearLayout llytLiveRight = rootView.findViewById(id);
      if (llytLiveRight == null) {
        break missingId;
      }

      id = R.id.llyt_live_setting;
      LinearLayout llytLiveSetting = rootView.findViewById(id);
      if (llytLiveSetting == null) {
        break missingId;
      }

      id = R.id.rlv_chat_info;
      RecyclerView rlvChatInfo = rootView.findViewById(id);
      if (rlvChatInfo == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_live_bottom_send;
      TextView tvLiveBottomSend = rootView.findViewById(id);
      if (tvLiveBottomSend == null) {
        break missingId;
      }

      id = R.id.tv_live_bottom_tip;
      TextView tvLiveBottomTip = rootView.findViewById(id);
      if (tvLiveBottomTip == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tx_cloud_video_view;
      TXCloudVideoView txCloudVideoView = rootView.findViewById(id);
      if (txCloudVideoView == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups; the RelativeLayout cast happens here, so a
      // root of another type is reported as ClassCastException, not as a missing view.
      return new ActivityOpenLiveBinding((RelativeLayout) rootView, civHeader, editLiveBottomComment,
          ivBack, ivCamera, ivFollow, ivOpenCloseMessage, ivOpenMessage, ivOpenShare,
          ivQualification, ivShanguang, ivSwitchCamera, ivYinliang, livepusherBpBeautyPannel,
          llytLiveBottom, llytLiveBottomEdit, llytLiveRight, llytLiveSetting, rlvChatInfo, tvAuth,
          tvLiveBottomSend, tvLiveBottomTip, tvUserName, txCloudVideoView);
    }
    // For instance, if every id through tv_auth resolves and tv_live_bottom_send does not, id
    // holds R.id.tv_live_bottom_send and the message ends with its qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
