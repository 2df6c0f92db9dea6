/*
 * Binds the PutQuestionFragment layout's views to the fragment's fields and sends clicks on six of
 * them to its onViewClicked method, then undoes all of it in unbind. The constructor looks each
 * view up by id under the source view and casts it to the field's type. For each clickable view it
 * also keeps a private reference, so the listener can be removed later. unbind may run only once:
 * it clears target first, and a second call throws.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;
import com.zenroza.biosphere.widget.CustomRecyclerView;
import com.zenroza.biosphere.widget.FixedCursorEditText;

/**
 * Holds the fragment until unbind, along with every view that got a click listener.
 */
public class PutQuestionFragment_ViewBinding implements Unbinder {
  private PutQuestionFragment target;

  /**
   * Each ...Click field keeps the view that received a listener, because unbind removes listeners
   * through these references rather than through the fragment's fields.
   */
  private View edtTitleClick;

  private View tvChooseClick;

  private View edtQuestionClick;

  private View tvAddImageClick;

  private View llytBootomClick;

  private View tvSendQuestionClick;

  @UiThread
  public PutQuestionFragment_ViewBinding(PutQuestionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and the description string names the field and
    // method for that error. The same view is then cast for the field and kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.edt_title, "field 'edtTitle' and method 'onViewClicked'");
    target.edtTitle = Utils.castView(view, R.id.edt_title, "field 'edtTitle'", FixedCursorEditText.class);
    edtTitleClick = view;
    // DebouncingOnClickListener ignores clicks that arrive while an earlier one is still being
    // dispatched. Each listener passes the tapped view, so the fragment's single handler learns
    // which view was clicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.llytLine = Utils.findRequiredViewAsType(source, R.id.llyt_line, "field 'llytLine'", LinearLayout.class);
    target.llytOne = Utils.findRequiredViewAsType(source, R.id.llyt_one, "field 'llytOne'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose, "field 'tvChoose' and method 'onViewClicked'");
    target.tvChoose = Utils.castView(view, R.id.tv_choose, "field 'tvChoose'", TextView.class);
    tvChooseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytTwo = Utils.findRequiredViewAsType(source, R.id.llyt_two, "field 'llytTwo'", LinearLayout.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edt_question, "field 'edtQuestion' and method 'onViewClicked'");
    target.edtQuestion = Utils.castView(view, R.id.edt_question, "field 'edtQuestion'", EditText.class);
    edtQuestionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvQuesiontNum = Utils.findRequiredViewAsType(source, R.id.tv_quesiont_num, "field 'tvQuesiontNum'", TextView.class);
    target.clInput = Utils.findRequiredViewAsType(source, R.id.cl_input, "field 'clInput'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_image, "field 'tvAddImage' and method 'onViewClicked'");
    target.tvAddImage = Utils.castView(view, R.id.tv_add_image, "field 'tvAddImage'", TextView.class);
    tvAddImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewOne is bound as a plain View, so no cast is needed.
    target.viewOne = Utils.findRequiredView(source, R.id.view_one, "field 'viewOne'");
    view = Utils.findRequiredView(source, R.id.llyt_bootom, "field 'llytBootom' and method 'onViewClicked'");
    target.llytBootom = Utils.castView(view, R.id.llyt_bootom, "field 'llytBootom'", LinearLayout.class);
    llytBootomClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlytParent = Utils.findRequiredViewAsType(source, R.id.rlyt_parent, "field 'rlytParent'", LinearLayout.class);
    target.slQuestion = Utils.findRequiredViewAsType(source, R.id.sl_question, "field 'slQuestion'", ScrollView.class);
    target.crlvAddImage = Utils.findRequiredViewAsType(source, R.id.crlv_add_image, "field 'crlvAddImage'", CustomRecyclerView.class);
    target.llytQuestionBelow = Utils.findRequiredViewAsType(source, R.id.llyt_question_below, "field 'llytQuestionBelow'", LinearLayout.class);
    target.tvInvitationName = Utils.findRequiredViewAsType(source, R.id.tv_invitation_name, "field 'tvInvitationName'", TextView.class);
    // tv_send_question only gets a click listener and has no fragment field, so
    // tvSendQuestionClick is the only reference held to it.
    view = Utils.findRequiredView(source, R.id.tv_send_question, "method 'onViewClicked'");
    tvSendQuestionClick = view;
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
    // Copying target to a local and nulling the field first makes a repeated unbind fail with
    // IllegalStateException instead of touching released views.
    PutQuestionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to the views once they are no longer
    // used.
    target.edtTitle = null;
    target.llytLine = null;
    target.llytOne = null;
    target.tvChoose = null;
    target.llytTwo = null;
    target.tvOne = null;
    target.edtQuestion = null;
    target.tvQuesiontNum = null;
    target.clInput = null;
    target.tvAddImage = null;
    target.viewOne = null;
    target.llytBootom = null;
    target.rlytParent = null;
    target.slQuestion = null;
    target.crlvAddImage = null;
    target.llytQuestionBelow = null;
    target.tvInvitationName = null;

    // Removing the listeners detaches the anonymous listeners from the views; each of those
    // listeners holds the fragment through the captured target.
    edtTitleClick.setOnClickListener(null);
    edtTitleClick = null;
    tvChooseClick.setOnClickListener(null);
    tvChooseClick = null;
    edtQuestionClick.setOnClickListener(null);
    edtQuestionClick = null;
    tvAddImageClick.setOnClickListener(null);
    tvAddImageClick = null;
    llytBootomClick.setOnClickListener(null);
    llytBootomClick = null;
    tvSendQuestionClick.setOnClickListener(null);
    tvSendQuestionClick = null;
  }
}
