/*
 * Wires PublishPop's four views by id. Each view is looked up as required, cast to its field's
 * type, stored in that field and given a debouncing click listener that forwards to onViewClicked.
 * The raw views are also kept in this binding's own fields, so unbind can detach the listeners
 * after the target's fields are nulled. A lookup throws when an id is missing or the view has the
 * wrong type.
 */
package com.zenroza.biosphere.pop;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenroza.biosphere.R;

public class PublishPop_ViewBinding implements Unbinder {
  private PublishPop target;

  private View llExampleView;

  private View llActivityView;

  private View llOfferView;

  private View llCloseView;

  @UiThread
  public PublishPop_ViewBinding(final PublishPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_example, "field 'llExample' and method 'onViewClicked'");
    target.llExample = Utils.castView(view, R.id.ll_example, "field 'llExample'", LinearLayout.class);
    llExampleView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled. A double tap therefore cannot run the listener and dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_activity, "field 'llActivity' and method 'onViewClicked'");
    target.llActivity = Utils.castView(view, R.id.ll_activity, "field 'llActivity'", LinearLayout.class);
    llActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_offer, "field 'llOffer' and method 'onViewClicked'");
    target.llOffer = Utils.castView(view, R.id.ll_offer, "field 'llOffer'", LinearLayout.class);
    llOfferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'onViewClicked'");
    // The close control is cast to ImageView to match its field, while the other three are cast to
    // LinearLayout.
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", ImageView.class);
    llCloseView = view;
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
    PublishPop target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching the views a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llExample = null;
    target.llActivity = null;
    target.llOffer = null;
    target.llClose = null;

    // Listeners are removed through the saved views rather than the target's fields, because those
    // fields were nulled just above.
    llExampleView.setOnClickListener(null);
    llExampleView = null;
    llActivityView.setOnClickListener(null);
    llActivityView = null;
    llOfferView.setOnClickListener(null);
    llOfferView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
