/*
 * Connects NewLaunchLiveCourseActivity to its layout in one constructor pass. Eighteen views are
 * stored in activity fields, and thirteen views get debounced click listeners that all forward to
 * the activity's single onViewClicked. Nine views are both stored and clickable, four are
 * clickable only, and the rest are stored only. Each clickable view is also kept in a field here
 * so unbind can detach its listener. The activity's content view must be set before construction,
 * and unbind may be called only once.
 */
package com.zenroza.biosphere.view.course.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.zenroza.biosphere.widget.CustomRecyclerView;

public class NewLaunchLiveCourseActivity_ViewBinding implements Unbinder {
  private NewLaunchLiveCourseActivity target;

  /**
   * The view fields here hold the thirteen clickable views, one field per view, so unbind can
   * clear each listener after the activity fields are gone.
   */
  private View viewTvAutoCover;

  private View viewTvUploadImage;

  private View viewTvChoose;

  private View viewTvMaxNo;

  private View viewTvImage;

  private View viewTvLectureNum;

  private View viewTvLectureMinutes;

  private View viewTvChooseStart;

  private View viewTvChooseEnd;

  private View viewTvMinNo;

  private View viewTvMoneyNo;

  private View viewTvToNext;

  private View viewLlCustomTime;

  @UiThread
  public NewLaunchLiveCourseActivity_ViewBinding(NewLaunchLiveCourseActivity target) {
    // Searches the whole window from the decor view, so this works only once setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLaunchLiveCourseActivity_ViewBinding(final NewLaunchLiveCourseActivity target,
      View source) {
    this.target = target;

    View view;
    // A view that is both field-bound and clickable is looked up once. It is then cast for the
    // field, stored here, and given its listener, so all three steps refer to the same instance.
    view = Utils.findRequiredView(source, R.id.tv_auto_cover, "field 'tvAutoCover' and method 'onViewClicked'");
    // castView throws if the view found under this id is not a BLTextView, so the layout and the
    // field type must agree.
    target.tvAutoCover = Utils.castView(view, R.id.tv_auto_cover, "field 'tvAutoCover'", BLTextView.class);
    viewTvAutoCover = view;
    // Butterknife's debouncing listener drops rapid repeated taps, so onViewClicked is not run
    // several times for one burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener passes the clicked view to the same handler, which must tell the sources
        // apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upload_image, "field 'tvUploadImage' and method 'onViewClicked'");
    target.tvUploadImage = Utils.castView(view, R.id.tv_upload_image, "field 'tvUploadImage'", TextView.class);
    viewTvUploadImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings get no listener, so nothing for them is kept in this class and unbind
    // only nulls the activity field.
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CornerImageView.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    viewTvChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytParent = Utils.findRequiredViewAsType(source, R.id.llyt_parent, "field 'llytParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_max_no, "field 'tvMaxNo' and method 'onViewClicked'");
    target.tvMaxNo = Utils.castView(view, R.id.tv_max_no, "field 'tvMaxNo'", BLTextView.class);
    viewTvMaxNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etUpLimit = Utils.findRequiredViewAsType(source, R.id.et_up_limit, "field 'etUpLimit'", EditText.class);
    target.etDownLimit = Utils.findRequiredViewAsType(source, R.id.et_down_limit, "field 'etDownLimit'", EditText.class);
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_image, "field 'tvImage' and method 'onViewClicked'");
    target.tvImage = Utils.castView(view, R.id.tv_image, "field 'tvImage'", TextView.class);
    viewTvImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Required lookups keep layout order irrelevant, but any id missing from the inflated layout
    // stops construction with an exception.
    target.crvTimeTable = Utils.findRequiredViewAsType(source, R.id.crv_time_table, "field 'crvTimeTable'", CustomRecyclerView.class);
    target.ivCustomTime = Utils.findRequiredViewAsType(source, R.id.iv_custom_time, "field 'ivCustomTime'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_lecture_num, "field 'tvLectureNum' and method 'onViewClicked'");
    target.tvLectureNum = Utils.castView(view, R.id.tv_lecture_num, "field 'tvLectureNum'", TextView.class);
    viewTvLectureNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lecture_minutes, "field 'tvLectureMinutes' and method 'onViewClicked'");
    target.tvLectureMinutes = Utils.castView(view, R.id.tv_lecture_minutes, "field 'tvLectureMinutes'", TextView.class);
    viewTvLectureMinutes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_start, "field 'tvChooseStart' and method 'onViewClicked'");
    target.tvChooseStart = Utils.castView(view, R.id.tv_choose_start, "field 'tvChooseStart'", TextView.class);
    viewTvChooseStart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_choose_end, "field 'tvChooseEnd' and method 'onViewClicked'");
    target.tvChooseEnd = Utils.castView(view, R.id.tv_choose_end, "field 'tvChooseEnd'", TextView.class);
    viewTvChooseEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are click-only: the activity has no field for them, and the binding's
    // own fields are their only reference.
    view = Utils.findRequiredView(source, R.id.tv_min_no, "method 'onViewClicked'");
    viewTvMinNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_money_no, "method 'onViewClicked'");
    viewTvMoneyNo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_next, "method 'onViewClicked'");
    viewTvToNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_custom_time, "method 'onViewClicked'");
    viewLlCustomTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Release happens in two phases: first the activity's view fields are nulled, then each kept
   * view loses its listener and its reference here.
   */
  @Override
  @CallSuper
  public void unbind() {
    NewLaunchLiveCourseActivity target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of calling
    // setOnClickListener on views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity fields are set to null so the activity no longer holds views after teardown; it
    // must not touch them afterwards.
    target.tvAutoCover = null;
    target.tvUploadImage = null;
    target.ivImage = null;
    target.edtTitle = null;
    target.tvNum = null;
    target.tvChoose = null;
    target.llytParent = null;
    target.tvMaxNo = null;
    target.etUpLimit = null;
    target.etDownLimit = null;
    target.edtMoney = null;
    target.tvImage = null;
    target.crvTimeTable = null;
    target.ivCustomTime = null;
    target.tvLectureNum = null;
    target.tvLectureMinutes = null;
    target.tvChooseStart = null;
    target.tvChooseEnd = null;

    // Removing the listeners breaks the link from each view back to the activity through the
    // anonymous listener class.
    viewTvAutoCover.setOnClickListener(null);
    viewTvAutoCover = null;
    viewTvUploadImage.setOnClickListener(null);
    viewTvUploadImage = null;
    viewTvChoose.setOnClickListener(null);
    viewTvChoose = null;
    viewTvMaxNo.setOnClickListener(null);
    viewTvMaxNo = null;
    viewTvImage.setOnClickListener(null);
    viewTvImage = null;
    viewTvLectureNum.setOnClickListener(null);
    viewTvLectureNum = null;
    viewTvLectureMinutes.setOnClickListener(null);
    viewTvLectureMinutes = null;
    viewTvChooseStart.setOnClickListener(null);
    viewTvChooseStart = null;
    viewTvChooseEnd.setOnClickListener(null);
    viewTvChooseEnd = null;
    viewTvMinNo.setOnClickListener(null);
    viewTvMinNo = null;
    viewTvMoneyNo.setOnClickListener(null);
    viewTvMoneyNo = null;
    viewTvToNext.setOnClickListener(null);
    viewTvToNext = null;
    viewLlCustomTime.setOnClickListener(null);
    viewLlCustomTime = null;
  }
}
