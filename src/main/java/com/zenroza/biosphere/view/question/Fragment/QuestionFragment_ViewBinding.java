/*
 * Binds QuestionFragment's views by id and type, and wires the search and publish icons to the
 * fragment's onViewClicked through debouncing click listeners. It keeps its own references to the
 * two clickable views so unbind can remove their listeners after the fragment's fields have been
 * nulled. unbind may run only once and clears both the fragment's fields and the listeners.
 */
package com.zenroza.biosphere.view.question.Fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

public class QuestionFragment_ViewBinding implements Unbinder {
  private QuestionFragment target;

  /**
   * Kept separately from the fragment's fields because unbind nulls those first and then still
   * needs these views to remove their listeners.
   */
  private View searchView;

  private View questionView;

  @UiThread
  public QuestionFragment_ViewBinding(final QuestionFragment target, View source) {
    this.target = target;

    target.statusView = Utils.findRequiredView(source, R.id.view_status, "field 'statusView'");
    target.tabLayoutTitle = Utils.findRequiredViewAsType(source, R.id.tablayout_title, "field 'tabLayoutTitle'", CommonTabLayout.class);
    View view;
    // view is assigned inside the call so the same instance is stored and given a listener right
    // after the cast.
    target.ivSearch = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'"), R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivQuestion = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_question, "field 'ivQuestion' and method 'onViewClicked'"), R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vpQuestion = Utils.findRequiredViewAsType(source, R.id.vp_question, "field 'vpQuestion'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionFragment target = this.target;
    // Throws on a second unbind because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statusView = null;
    target.tabLayoutTitle = null;
    target.ivSearch = null;
    target.ivQuestion = null;
    target.vpQuestion = null;

    // Removes the click listeners so these views no longer call into the fragment after unbinding.
    searchView.setOnClickListener(null);
    searchView = null;
    questionView.setOnClickListener(null);
    questionView = null;
  }
}
