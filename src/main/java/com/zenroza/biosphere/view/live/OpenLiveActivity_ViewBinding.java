/*
 * Binds the views of OpenLiveActivity's layout to its fields and routes clicks on ten of them to
 * the activity's single onViewClicked handler; unbind undoes all of it. The constructor looks each
 * view up by id under the given root and casts it to the field's type. For each clickable view it
 * also keeps its own reference in a view… field so the listener can be removed later. The
 * activity's layout must be in place before construction, and unbind may run only once per
 * binding; afterwards the activity's fields are null.
 */
package com.zenroza.biosphere.view.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.liteav.player.beauty.view.BeautyPanel;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public class OpenLiveActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; unbind sets it to null, which also marks the
   * binding as already cleared.
   */
  private OpenLiveActivity target;

  /**
   * Each view… field keeps one clickable view so unbind can detach its listener; the ones for
   * iv_open_message and iv_open_share back no activity field, so these fields are the only
   * references kept to those two views.
   */
  private View view2131296928;

  private View view2131297667;

  private View view2131297646;

  private View view2131297677;

  private View view2131297678;

  private View view2131298474;

  private View view2131297025;

  private View view2131297406;

  private View view2131297405;

  private View view2131297408;

  /**
   * Uses the window's decor view as the search root, so the activity must have set its content
   * view before this runs or every required lookup fails.
   */
  public OpenLiveActivity_ViewBinding(OpenLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OpenLiveActivity_ViewBinding(final OpenLiveActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the description string, when the id
    // isn't found under source, so a layout missing any of these views fails at bind time rather
    // than later on a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view isn't an ImageView, so the field always holds the type it
    // declares.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296928 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler; the argument is the view that was clicked,
        // so the activity must tell them apart from it.
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which does the lookup and the cast
    // in one step and keeps no extra reference.
    target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_shanguang, "field 'ivShanguang' and method 'onViewClicked'");
    target.ivShanguang = Utils.castView(view, R.id.iv_shanguang, "field 'ivShanguang'", ImageView.class);
    view2131297667 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    view2131297646 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_switch_camera, "field 'ivSwitchCamera' and method 'onViewClicked'");
    target.ivSwitchCamera = Utils.castView(view, R.id.iv_switch_camera, "field 'ivSwitchCamera'", ImageView.class);
    view2131297677 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yinliang, "field 'ivYinliang' and method 'onViewClicked'");
    target.ivYinliang = Utils.castView(view, R.id.iv_yinliang, "field 'ivYinliang'", ImageView.class);
    view2131297678 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytLiveBottom = Utils.findRequiredViewAsType(source, R.id.llyt_live_bottom, "field 'llytLiveBottom'", LinearLayout.class);
    target.llytLiveRight = Utils.findRequiredViewAsType(source, R.id.llyt_live_right, "field 'llytLiveRight'", LinearLayout.class);
    target.rlvChatInfo = Utils.findRequiredViewAsType(source, R.id.rlv_chat_info, "field 'rlvChatInfo'", RecyclerView.class);
    // The video surface itself is clickable too and goes to the same handler as the buttons.
    view = Utils.findRequiredView(source, R.id.tx_cloud_video_view, "field 'mCaptureView' and method 'onViewClicked'");
    target.mCaptureView = Utils.castView(view, R.id.tx_cloud_video_view, "field 'mCaptureView'", TXCloudVideoView.class);
    view2131298474 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLiveBottomTip = Utils.findRequiredViewAsType(source, R.id.tv_live_bottom_tip, "field 'tvLiveBottomTip'", TextView.class);
    target.editLiveBottomComment = Utils.findRequiredViewAsType(source, R.id.edit_live_bottom_comment, "field 'editLiveBottomComment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_live_bottom_send, "field 'tvLiveBottomSend' and method 'onViewClicked'");
    target.tvLiveBottomSend = Utils.castView(view, R.id.tv_live_bottom_send, "field 'tvLiveBottomSend'", TextView.class);
    view2131297025 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytLiveBottomEdit = Utils.findRequiredViewAsType(source, R.id.llyt_live_bottom_edit, "field 'llytLiveBottomEdit'", LinearLayout.class);
    target.mBeautyPanelView = Utils.findRequiredViewAsType(source, R.id.livepusher_bp_beauty_pannel, "field 'mBeautyPanelView'", BeautyPanel.class);
    view = Utils.findRequiredView(source, R.id.iv_open_close_message, "field 'ivOpenCloseMessage' and method 'onViewClicked'");
    target.ivOpenCloseMessage = Utils.castView(view, R.id.iv_open_close_message, "field 'ivOpenCloseMessage'", ImageView.class);
    view2131297406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQualification = Utils.findRequiredViewAsType(source, R.id.iv_qualification, "field 'ivQualification'", ImageView.class);
    target.tvAuth = Utils.findRequiredViewAsType(source, R.id.tv_auth, "field 'tvAuth'", TextView.class);
    // These last two views are looked up only to attach the handler; the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.iv_open_message, "method 'onViewClicked'");
    view2131297405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_open_share, "method 'onViewClicked'");
    view2131297408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the activity's fields can still be
    // reached after the guard.
    OpenLiveActivity target = this.target;
    // A second unbind call ends here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views; any use of them after
    // unbind sees null.
    target.ivBack = null;
    target.civHeader = null;
    target.ivFollow = null;
    target.tvUserName = null;
    target.ivShanguang = null;
    target.ivCamera = null;
    target.ivSwitchCamera = null;
    target.ivYinliang = null;
    target.llytLiveBottom = null;
    target.llytLiveRight = null;
    target.rlvChatInfo = null;
    target.mCaptureView = null;
    target.tvLiveBottomTip = null;
    target.editLiveBottomComment = null;
    target.tvLiveBottomSend = null;
    target.llytLiveBottomEdit = null;
    target.mBeautyPanelView = null;
    target.ivOpenCloseMessage = null;
    target.ivQualification = null;
    target.tvAuth = null;

    // Each anonymous listener holds the activity, so it is detached from its view before the
    // binding drops its own reference to that view.
    view2131296928.setOnClickListener(null);
    view2131296928 = null;
    view2131297667.setOnClickListener(null);
    view2131297667 = null;
    view2131297646.setOnClickListener(null);
    view2131297646 = null;
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297678.setOnClickListener(null);
    view2131297678 = null;
    view2131298474.setOnClickListener(null);
    view2131298474 = null;
    view2131297025.setOnClickListener(null);
    view2131297025 = null;
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297405.setOnClickListener(null);
    view2131297405 = null;
    view2131297408.setOnClickListener(null);
    view2131297408 = null;
  }
}
