/*
 * Binds views from LaunchLiveCourseActivity's layout into the activity's fields and sends clicks
 * on eight views to its single onViewClicked handler through DebouncingOnClickListener. The
 * constructor finds each view by id under a root view and casts it to the field's type. It also
 * keeps a private reference to every clickable view so unbind can later detach that view's
 * listener. unbind may run only once: it nulls the activity's fields, clears each listener and
 * drops the references, and a second call throws IllegalStateException.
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

public class LaunchLiveCourseActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private LaunchLiveCourseActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners; tv_min_no,
   * tv_money_no and tv_to_next have no matching field in the activity.
   */
  private View tvNoImageView;

  private View tvUploadImageView;

  private View tvChooseView;

  private View tvMaxNoView;

  private View tvImageView;

  private View tvMinNoView;

  private View tvMoneyNoView;

  private View tvToNextView;

  @UiThread
  public LaunchLiveCourseActivity_ViewBinding(LaunchLiveCourseActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's whole view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LaunchLiveCourseActivity_ViewBinding(final LaunchLiveCourseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and its message uses the description string,
    // so a layout that drops this id fails at bind time rather than at first use.
    view = Utils.findRequiredView(source, R.id.tv_no_image, "field 'tvNoImage' and method 'onViewClicked'");
    // castView checks the found view against BLTextView, so a layout that uses another widget type
    // for this id fails here.
    target.tvNoImage = Utils.castView(view, R.id.tv_no_image, "field 'tvNoImage'", BLTextView.class);
    tvNoImageView = view;
    // Each listener passes the clicked view on, so the one onViewClicked can tell the views apart
    // by id; the debouncing wrapper drops clicks that follow too quickly after one already
    // handled.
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
    // Views without a click handler are found and cast in a single call and keep no extra
    // reference.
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
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tvImage' and method 'onViewClicked'");
    target.tvImage = Utils.castView(view, R.id.tv_image, "field 'tvImage'", TextView.class);
    tvImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These last three ids are bound only for clicks, so the view is kept only for unbind.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    // Target is read and cleared before anything else, so a second unbind fails fast instead of
    // nulling the fields twice.
    LaunchLiveCourseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later access to them in the activity
    // gets null.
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
    target.tvImage = null;

    // The anonymous listeners hold the activity, so removing them stops the views from keeping it
    // reachable.
    tvNoImageView.setOnClickListener(null);
    tvNoImageView = null;
    tvUploadImageView.setOnClickListener(null);
    tvUploadImageView = null;
    tvChooseView.setOnClickListener(null);
    tvChooseView = null;
    tvMaxNoView.setOnClickListener(null);
    tvMaxNoView = null;
    tvImageView.setOnClickListener(null);
    tvImageView = null;
    tvMinNoView.setOnClickListener(null);
    tvMinNoView = null;
    tvMoneyNoView.setOnClickListener(null);
    tvMoneyNoView = null;
    tvToNextView.setOnClickListener(null);
    tvToNextView = null;
  }
}
