/*
 * Wires BaseInfoActivity's view fields and click handling to a laid-out view tree, and tears that
 * wiring down again. The constructor looks up each view by id and casts it into the activity's
 * field. For nine of those views it also installs a debouncing listener that forwards to the
 * single onViewClicked(View), which must tell the clicks apart by view id. Those nine views are
 * kept here so unbind can detach their listeners. Construction must come after the layout is set,
 * and unbind may be called only once, because a second call throws.
 */
package com.zenroza.biosphere.view.login;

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

import com.zenroza.biosphere.R;
import com.zenroza.commoncore.widget.CircleImageView;

public class BaseInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It becomes null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private BaseInfoActivity target;

  /**
   * Clickable views are held in these fields only so unbind can remove their listeners. Views that
   * are bound without a listener need no such handle.
   */
  private View civEditHeaderView;

  private View edtInputView;

  private View tvChooseImageView;

  private View tvNextView;

  private View tvTimeView;

  private View edtNameView;

  private View tvGenderView;

  private View tvAddressView;

  private View tvSkipView;

  public BaseInfoActivity_ViewBinding(BaseInfoActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BaseInfoActivity_ViewBinding(final BaseInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting this description, when the id is
    // absent from the tree. A layout missing any of these ids therefore fails here rather than
    // later with a null field.
    view = Utils.findRequiredView(source, R.id.civ_edit_header, "field 'civEditHeader' and method 'onViewClicked'");
    // castView throws if the found view is not a CircleImageView, which keeps the field's declared
    // type accurate.
    target.civEditHeader = Utils.castView(view, R.id.civ_edit_header, "field 'civEditHeader'", CircleImageView.class);
    civEditHeaderView = view;
    // The anonymous listener captures target, so it keeps the activity reachable for as long as
    // the view holds the listener; unbind clears it for that reason. DebouncingOnClickListener
    // drops repeated clicks that arrive before it re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Layouts and display-only views are bound without a click listener, so no view handle is
    // saved for them.
    target.llytChangeSex = Utils.findRequiredViewAsType(source, R.id.llyt_change_sex, "field 'llytChangeSex'", LinearLayout.class);
    target.llytChangeTime = Utils.findRequiredViewAsType(source, R.id.llyt_change_time, "field 'llytChangeTime'", LinearLayout.class);
    target.llytChangeAddress = Utils.findRequiredViewAsType(source, R.id.llyt_change_address, "field 'llytChangeAddress'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.edt_input, "field 'edtInput' and method 'onViewClicked'");
    target.edtInput = Utils.castView(view, R.id.edt_input, "field 'edtInput'", EditText.class);
    edtInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivchooselikelogo = Utils.findRequiredViewAsType(source, R.id.iv_choose_like_logo, "field 'ivchooselikelogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_image, "field 'tvChooseImage' and method 'onViewClicked'");
    target.tvChooseImage = Utils.castView(view, R.id.tv_choose_image, "field 'tvChooseImage'", TextView.class);
    tvChooseImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llytUserContent = Utils.findRequiredViewAsType(source, R.id.llyt_user_content, "field 'llytUserContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.rlvAddImage = Utils.findRequiredViewAsType(source, R.id.rlv_add_image, "field 'rlvAddImage'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_name, "field 'edtName' and method 'onViewClicked'");
    target.edtName = Utils.castView(view, R.id.edt_name, "field 'edtName'", EditText.class);
    edtNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The layout id tv_sex is bound to the field tvGender; renaming either side must keep this
    // pairing.
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvGender' and method 'onViewClicked'");
    target.tvGender = Utils.castView(view, R.id.tv_sex, "field 'tvGender'", TextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onViewClicked'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    tvSkipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BaseInfoActivity target = this.target;
    // Checked before anything is cleared, so a second call fails fast instead of dereferencing the
    // view handles that were already nulled below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding stops referencing the activity and any later call is caught by
    // the check above.
    this.target = null;

    // Nulling the activity's fields lets the views be collected while the activity object lives
    // on.
    target.civEditHeader = null;
    target.llytChangeSex = null;
    target.llytChangeTime = null;
    target.llytChangeAddress = null;
    target.edtInput = null;
    target.ivchooselikelogo = null;
    target.tvChooseImage = null;
    target.llytUserContent = null;
    target.tvNext = null;
    target.tvNumber = null;
    target.rlvAddImage = null;
    target.tvTime = null;
    target.edtName = null;
    target.tvGender = null;
    target.tvAddress = null;
    target.rlParent = null;
    target.tvSkip = null;

    // Removing each listener breaks the view-to-activity reference that the captured target
    // created.
    civEditHeaderView.setOnClickListener(null);
    civEditHeaderView = null;
    edtInputView.setOnClickListener(null);
    edtInputView = null;
    tvChooseImageView.setOnClickListener(null);
    tvChooseImageView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    edtNameView.setOnClickListener(null);
    edtNameView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSkipView.setOnClickListener(null);
    tvSkipView = null;
  }
}
