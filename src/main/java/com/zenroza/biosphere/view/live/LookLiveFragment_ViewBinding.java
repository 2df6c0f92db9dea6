/*
 * Binds the views of a live-viewing screen layout to fields of a LookLiveFragment and sends their
 * clicks to that fragment, then undoes all of it in unbind. The constructor looks up every view in
 * the given root by resource id and stores it on the target. Eight of those views also get a
 * debounced click listener that calls the fragment's onViewClicked. The binding holds the target
 * and those eight views until unbind clears fields and listeners; unbind may run only once.
 */
package com.zenroza.biosphere.view.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;
import com.zenroza.biosphere.widget.CornerImageView;

public class LookLiveFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private LookLiveFragment target;

  /**
   * This and the next seven View fields keep the clickable views so unbind can remove their
   * listeners without looking the views up again.
   */
  private View ivBackView;

  private View ivFollowView;

  private View civGiftView;

  private View ivLookCloseMessageView;

  private View ivLookMessageView;

  private View ivLookShareView;

  private View txCloudVideoView;

  private View tvLiveBottomSendView;

  /**
   * The source view must already contain every listed id, because each required lookup fails with
   * an exception when a view is missing or has the wrong type, so binding stops at the first bad
   * id.
   */
  public LookLiveFragment_ViewBinding(final LookLiveFragment target, View source) {
    this.target = target;

    // Reused as a scratch slot for each clickable view: it is found untyped first, then cast into
    // the target field, stored in its own field and given a listener.
    View view;
    // The quoted text names the field only so an error message can say which binding failed.
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every clickable view sends its clicks to the same onViewClicked, which must tell them apart
    // by the view passed in, for example by its id. The debouncing base class drops a rapid repeat
    // tap so one press is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_follow, "field 'ivFollow' and method 'onViewClicked'");
    target.ivFollow = Utils.castView(view, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    ivFollowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.civ_gift, "field 'civGift' and method 'onViewClicked'");
    target.civGift = Utils.castView(view, R.id.civ_gift, "field 'civGift'", CornerImageView.class);
    civGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivQualification = Utils.findRequiredViewAsType(source, R.id.iv_qualification, "field 'ivQualification'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    target.llytLiveBottom = Utils.findRequiredViewAsType(source, R.id.llyt_live_bottom, "field 'llytLiveBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_look_close_message, "field 'ivLookCloseMessage' and method 'onViewClicked'");
    target.ivLookCloseMessage = Utils.castView(view, R.id.iv_look_close_message, "field 'ivLookCloseMessage'", ImageView.class);
    ivLookCloseMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_message, "field 'ivLookMessage' and method 'onViewClicked'");
    target.ivLookMessage = Utils.castView(view, R.id.iv_look_message, "field 'ivLookMessage'", ImageView.class);
    ivLookMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_look_share, "field 'ivLookShare' and method 'onViewClicked'");
    target.ivLookShare = Utils.castView(view, R.id.iv_look_share, "field 'ivLookShare'", ImageView.class);
    ivLookShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llytLiveRight = Utils.findRequiredViewAsType(source, R.id.llyt_live_right, "field 'llytLiveRight'", LinearLayout.class);
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    // The video surface is clickable as well, so taps on the playing video also arrive at
    // onViewClicked with this view as the argument.
    view = Utils.findRequiredView(source, R.id.tx_cloud_video_view, "field 'videoView' and method 'onViewClicked'");
    target.videoView = Utils.castView(view, R.id.tx_cloud_video_view, "field 'videoView'", TXCloudVideoView.class);
    txCloudVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views bound from here on, apart from the send button, are plain fields with no click
    // handling.
    target.ivDisconnectShow = Utils.findRequiredViewAsType(source, R.id.iv_disconnect_show, "field 'ivDisconnectShow'", ImageView.class);
    target.tvLiveBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_live_bottom_tip, "field 'tvLiveBottomTip'", TextView.class);
    target.editLiveBottomComment = Utils.findRequiredViewAsType(source, R.id.edit_live_bottom_comment, "field 'editLiveBottomComment'", EditText.class);
    // The send button is the last view that gets a listener; the comment input bound just above
    // has none.
    view = Utils.findRequiredView(source, R.id.tv_live_bottom_send, "field 'tvLiveBottomSend' and method 'onViewClicked'");
    target.tvLiveBottomSend = Utils.castView(view, R.id.tv_live_bottom_send, "field 'tvLiveBottomSend'", TextView.class);
    tvLiveBottomSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llytLiveBottomEdit = Utils.findRequiredViewAsType(source, R.id.llyt_live_bottom_edit, "field 'llytLiveBottomEdit'", LinearLayout.class);
    target.llytChatList = Utils.findRequiredViewAsType(source, R.id.llyt_chat_list, "field 'llytChatList'", LinearLayout.class);
    target.tvCurriculumName = Utils.findRequiredViewAsType(source, R.id.tv_curriculum_name, "field 'tvCurriculumName'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
  }

  /**
   * Must be called once, when the fragment's view is torn down, so the fragment no longer points
   * at views that are gone.
   */
  @Override
  public void unbind() {
    LookLiveFragment target = this.target;
    // A second call ends here with an exception instead of clearing fields on a fragment that is
    // already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call fails the null check above even if the steps below throw.
    this.target = null;

    // Each field set in the constructor is reset to null, for 23 fields in all, matching the
    // lookups one for one.
    target.rlParent = null;
    target.ivBack = null;
    target.civHeader = null;
    target.ivFollow = null;
    target.tvUserName = null;
    target.civGift = null;
    target.ivQualification = null;
    target.tvAuth = null;
    target.llytLiveBottom = null;
    target.ivLookCloseMessage = null;
    target.ivLookMessage = null;
    target.ivLookShare = null;
    target.llytLiveRight = null;
    target.rlvChatInfo = null;
    target.videoView = null;
    target.ivDisconnectShow = null;
    target.tvLiveBottomTip = null;
    target.editLiveBottomComment = null;
    target.tvLiveBottomSend = null;
    target.llytLiveBottomEdit = null;
    target.llytChatList = null;
    target.tvCurriculumName = null;
    target.tvRemark = null;

    // The anonymous listeners capture the final target parameter, so removing them from the views
    // keeps those views from holding on to the fragment after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivFollowView.setOnClickListener(null);
    ivFollowView = null;
    civGiftView.setOnClickListener(null);
    civGiftView = null;
    ivLookCloseMessageView.setOnClickListener(null);
    ivLookCloseMessageView = null;
    ivLookMessageView.setOnClickListener(null);
    ivLookMessageView = null;
    ivLookShareView.setOnClickListener(null);
    ivLookShareView = null;
    txCloudVideoView.setOnClickListener(null);
    txCloudVideoView = null;
    tvLiveBottomSendView.setOnClickListener(null);
    tvLiveBottomSendView = null;
  }
}
