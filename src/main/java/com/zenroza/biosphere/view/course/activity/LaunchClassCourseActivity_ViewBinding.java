/*
 * Connects a LaunchClassCourseActivity to its layout. The constructor looks up each required view
 * by resource ID, stores typed references in the activity's fields, and sends clicks from eight
 * views to the activity's single onViewClicked handler. References to those clickable views are
 * also kept here so that unbind can detach their listeners later. Binding must happen after the
 * activity's content view is set. unbind may run only once, because it clears target first and a
 * second call then throws.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.noober.background.view.BLTextView;
import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CornerImageView;

public class LaunchClassCourseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the binding as cleared.
   */
  private LaunchClassCourseActivity target;

  /**
   * Each View field below keeps one clickable view so unbind can remove its listener. Views that
   * carry only a click handler, such as tv_min_no, are stored here even though the activity has no
   * field for them.
   */
  private View tvNoImageView;

  private View tvUploadImageView;

  private View tvChooseView;

  private View tvMaxNoView;

  private View tvMinNoView;

  private View tvMoneyNoView;

  private View tvToNextView;

  private View llytInvitationView;

  @UiThread
  public LaunchClassCourseActivity_ViewBinding(LaunchClassCourseActivity target) {
    // Uses the window's decor view as the search root, so every bound ID must exist somewhere in
    // the activity's current window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchClassCourseActivity_ViewBinding(final LaunchClassCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method if the ID is
    // absent, and castView throws if the view is not a BLTextView. A layout mismatch therefore
    // fails at bind time rather than on first use.
    view = Utils.findRequiredView(source, R.id.tv_no_image, "field 'tvNoImage' and method 'onViewClicked'");
    target.tvNoImage = Utils.castView(view, R.id.tv_no_image, "field 'tvNoImage'", BLTextView.class);
    tvNoImageView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a rapid double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onViewClicked'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    tvUploadImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and need no View field here.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CornerImageView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_max_no, "field 'tvMaxNo' and method 'onViewClicked'");
    target.tvMaxNo = Utils.castView(view, R.id.tv_max_no, "field 'tvMaxNo'", BLTextView.class);
    tvMaxNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etTime = Utils.findRequiredViewAsType(source, R.id.et_time, "field 'etTime'", EditText.class);
    target.tvTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_time_num, "field 'tvTimeNum'", TextView.class);
    target.etUpLimit = Utils.findRequiredViewAsType(source, R.id.et_up_limit, "field 'etUpLimit'", EditText.class);
    target.etDownLimit = Utils.findRequiredViewAsType(source, R.id.et_down_limit, "field 'etDownLimit'", EditText.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    target.tvPreson = Utils.findRequiredViewAsType(source, R.id.tv_preson, "field 'tvPreson'", TextView.class);
    // These four IDs bind only the click handler. The activity gets no field for them, but the
    // view is still kept so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.tv_min_no, "method 'onViewClicked'");
    tvMinNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_no, "method 'onViewClicked'");
    tvMoneyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    tvToNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_invitation, "method 'onViewClicked'");
    llytInvitationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LaunchClassCourseActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail at once instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected with the layout even if the
    // activity outlives it.
    target.tvNoImage = null;
    target.tvUploadImage = null;
    target.ivImage = null;
    target.edtTitle = null;
    target.tvNum = null;
    target.tvChoose = null;
    target.llytParent = null;
    target.tvMaxNo = null;
    target.etTime = null;
    target.tvTimeNum = null;
    target.etUpLimit = null;
    target.etDownLimit = null;
    target.edtMoney = null;
    target.tvPreson = null;

    // Each anonymous listener captures target, so listeners are removed before the references are
    // dropped; otherwise a view would keep the activity reachable.
    tvNoImageView.setOnClickListener(null);
    tvNoImageView = null;
    tvUploadImageView.setOnClickListener(null);
    tvUploadImageView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvMaxNoView.setOnClickListener(null);
    tvMaxNoView = null;
    tvMinNoView.setOnClickListener(null);
    tvMinNoView = null;
    tvMoneyNoView.setOnClickListener(null);
    tvMoneyNoView = null;
    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
    llytInvitationView.setOnClickListener(null);
    llytInvitationView = null;
  }
}
