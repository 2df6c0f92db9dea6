/*
 * Holds typed references to the views of the live-watching layout under a RelativeLayout root: a
 * video view, a chat RecyclerView, a comment EditText and a set of image, text and linear-layout
 * views. Both inflate overloads inflate the layout resource and hand its root to bind, which is
 * also the entry point for a tree inflated elsewhere. bind searches for twenty-three ids in a
 * fixed order and stops at the first one absent, throwing with that id's resource name. The root
 * itself fills two fields, rootView and rlParent, without any search.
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

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;
import com.zenroza.commoncore.widget.CircleImageView;

/**
 * 观看直播页面布局
 */
public final class FragmentLookLiveBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to RelativeLayout for this field, so the
   * root must be that type or the cast throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CornerImageView civGift;

  @NonNull
  public final CircleImageView civHeader;

  @NonNull
  public final EditText editLiveBottomComment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisconnectShow;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivLookCloseMessage;

  @NonNull
  public final ImageView ivLookMessage;

  @NonNull
  public final ImageView ivLookShare;

  @NonNull
  public final ImageView ivQualification;

  @NonNull
  public final LinearLayout llytChatList;

  @NonNull
  public final LinearLayout llytLiveBottom;

  @NonNull
  public final LinearLayout llytLiveBottomEdit;

  @NonNull
  public final LinearLayout llytLiveRight;

  /**
   * Refers to the same RelativeLayout object as rootView; bind takes it by casting the root, so it
   * can never cause the missing-id exception.
   */
  @NonNull
  public final RelativeLayout rlParent;

  @NonNull
  public final RecyclerView rlvChatInfo;

  @NonNull
  public final LinearLayout rlytLiveCurriculum;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvCurriculumName;

  @NonNull
  public final TextView tvLiveBottomSend;

  @NonNull
  public final TextView tvLiveBottomTip;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvUserName;

  /**
   * Last view bind looks up; if every other id is present but this one is absent, the exception
   * names this view's resource.
   */
  @NonNull
  public final TXCloudVideoView txCloudVideoView;

  /**
   * Private, so instances come only from bind, which reaches this call only after all twenty-three
   * lookups returned non-null views.
   */
  private FragmentLookLiveBinding(@NonNull RelativeLayout rootView,
      @NonNull CornerImageView civGift, @NonNull CircleImageView civHeader,
      @NonNull EditText editLiveBottomComment, @NonNull ImageView ivBack,
      @NonNull ImageView ivDisconnectShow, @NonNull ImageView ivFollow,
      @NonNull ImageView ivLookCloseMessage, @NonNull ImageView ivLookMessage,
      @NonNull ImageView ivLookShare, @NonNull ImageView ivQualification,
      @NonNull LinearLayout llytChatList, @NonNull LinearLayout llytLiveBottom,
      @NonNull LinearLayout llytLiveBottomEdit, @NonNull LinearLayout llytLiveRight,
      @NonNull RelativeLayout rlParent, @NonNull RecyclerView rlvChatInfo,
      @NonNull LinearLayout rlytLiveCurriculum, @NonNull TextView tvAuth,
      @NonNull TextView tvCurriculumName, @NonNull TextView tvLiveBottomSend,
      @NonNull TextView tvLiveBottomTip, @NonNull TextView tvRemark, @NonNull TextView tvUserName,
      @NonNull TXCloudVideoView txCloudVideoView) {
    this.rootView = rootView;
    this.civGift = civGift;
    this.civHeader = civHeader;
    this.editLiveBottomComment = editLiveBottomComment;
    this.ivBack = ivBack;
    this.ivDisconnectShow = ivDisconnectShow;
    this.ivFollow = ivFollow;
    this.ivLookCloseMessage = ivLookCloseMessage;
    this.ivLookMessage = ivLookMessage;
    this.ivLookShare = ivLookShare;
    this.ivQualification = ivQualification;
    this.llytChatList = llytChatList;
    this.llytLiveBottom = llytLiveBottom;
    this.llytLiveBottomEdit = llytLiveBottomEdit;
    this.llytLiveRight = llytLiveRight;
    this.rlParent = rlParent;
    this.rlvChatInfo = rlvChatInfo;
    this.rlytLiveCurriculum = rlytLiveCurriculum;
    this.tvAuth = tvAuth;
    this.tvCurriculumName = tvCurriculumName;
    this.tvLiveBottomSend = tvLiveBottomSend;
    this.tvLiveBottomTip = tvLiveBottomTip;
    this.tvRemark = tvRemark;
    this.tvUserName = tvUserName;
    this.txCloudVideoView = txCloudVideoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLookLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLookLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is done separately below so
    // that it can be skipped when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_look_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentLookLiveBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the first view not found.
    int id;
    // Every failed lookup breaks to the code after this block, and only a full pass through all
    // lookups reaches the return inside it.
    missingId: {
      id = R.id.civ_gift;
      CornerImageView civGift = rootView.findViewById(id);
      if (civGift == null) {
        break missingId;
      }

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

      id = R.id.iv_disconnect_show;
      ImageView ivDisconnectShow = rootView.findViewById(id);
      if (ivDisconnectShow == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = rootView.findViewById(id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_look_close_message;
      ImageView ivLookCloseMessage = rootView.findViewById(id);
      if (ivLookCloseMessage == null) {
        break missingId;
      }

      id = R.id.iv_look_message;
      ImageView ivLookMessage = rootView.findViewById(id);
      if (ivLookMessage == null) {
        break missingId;
      }

      id = R.id.iv_look_share;
      ImageView ivLookShare = rootView.findViewById(id);
      if (ivLookShare == null) {
        break missingId;
      }

      id = R.id.iv_qualification;
      ImageView ivQualification = rootView.findViewById(id);
      if (ivQualification == null) {
        break missingId;
      }

      id = R.id.llyt_chat_list;
      LinearLayout llytChatList = rootView.findViewById(id);
      if (llytChatList == null) {
        break missingId;
      }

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

      // No search here: the root is reused as this field, and id still holds R.id.llyt_live_right,
      // which does no harm because no break can happen before id is reassigned.
      RelativeLayout rlParent = (RelativeLayout) rootView;

      id = R.id.rlv_chat_info;
      RecyclerView rlvChatInfo = rootView.findViewById(id);
      if (rlvChatInfo == null) {
        break missingId;
      }

      id = R.id.rlyt_Live_curriculum;
      LinearLayout rlytLiveCurriculum = rootView.findViewById(id);
      if (rlytLiveCurriculum == null) {
        break missingId;
      }

      id = R.id.tv_auth;
      TextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      id = R.id.tv_curriculum_name;
      TextView tvCurriculumName = rootView.findViewById(id);
      if (tvCurriculumName == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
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

      // rootView is cast again here and passed next to rlParent, which is why the two fields point
      // at the same object.
      return new FragmentLookLiveBinding((RelativeLayout) rootView, civGift, civHeader,
          editLiveBottomComment, ivBack, ivDisconnectShow, ivFollow, ivLookCloseMessage,
          ivLookMessage, ivLookShare, ivQualification, llytChatList, llytLiveBottom,
          llytLiveBottomEdit, llytLiveRight, rlParent, rlvChatInfo, rlytLiveCurriculum, tvAuth,
          tvCurriculumName, tvLiveBottomSend, tvLiveBottomTip, tvRemark, tvUserName,
          txCloudVideoView);
    }
    // Reached only through a break; for example, with civ_gift and civ_header found but
    // edit_live_bottom_comment missing, id holds R.id.edit_live_bottom_comment and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so a caller
    // that wants to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
