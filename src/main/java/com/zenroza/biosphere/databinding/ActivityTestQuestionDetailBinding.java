/*
 * Holds typed references to the views of the activity_test_question_detail layout so callers can
 * skip repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up each required child by id, wraps the included title bar in its own binding, and
 * constructs the instance. A missing child stops construction with an exception naming that id,
 * and getRoot hands back the LinearLayout root.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenroza.base.databinding.CommonTitleBarBinding;
import com.zenroza.biosphere.R;

public final class ActivityTestQuestionDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llContainer is the root view itself, not a separate child, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llContainer;

  /**
   * A nested binding for the included title bar layout, not a View; its views are reached through
   * this object.
   */
  @NonNull
  public final CommonTitleBarBinding titleBar;

  @NonNull
  public final ViewPager2 viewpager2;

  private ActivityTestQuestionDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainer, @NonNull CommonTitleBarBinding titleBar,
      @NonNull ViewPager2 viewpager2) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.titleBar = titleBar;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestQuestionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: with a null parent no layout params come from a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestQuestionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout params, then attaches
    // explicitly below. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_test_question_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestQuestionDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches. A failed check breaks out with id still naming the
    // first missing child, and the code after the block turns that id into its resource name for
    // the message.
    missingId: {
      // There is no lookup here because the container is the root, so this line cannot trigger the
      // missing-id path. A root that is not a LinearLayout fails with ClassCastException instead.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.title_bar;
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then bound through its own binding class, so it
      // is checked as part of this lookup chain.
      CommonTitleBarBinding binding_titleBar = CommonTitleBarBinding.bind(titleBar);

      id = R.id.viewpager2;
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      return new ActivityTestQuestionDetailBinding((LinearLayout) rootView, llContainer,
          binding_titleBar, viewpager2);
    }
    // getResourceName gives the package:type/entry form, so a missing pager yields a message
    // ending in id/viewpager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
