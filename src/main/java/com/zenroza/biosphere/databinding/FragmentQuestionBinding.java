/*
 * Binds the question-page layout, a LinearLayout root holding two image views, a tab layout and a
 * ViewPager. Both inflate overloads inflate the layout resource and pass its root to bind, which
 * can also wrap a tree inflated elsewhere. bind looks up the four children in field order and
 * throws at the first one absent.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.zenroza.biosphere.R;

/**
 * 问题页面布局
 */
public final class FragmentQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final CommonTabLayout tablayoutTitle;

  @NonNull
  public final ViewPager vpQuestion;

  private FragmentQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQuestion,
      @NonNull ImageView ivSearch, @NonNull CommonTabLayout tablayoutTitle,
      @NonNull ViewPager vpQuestion) {
    this.rootView = rootView;
    this.ivQuestion = ivQuestion;
    this.ivSearch = ivSearch;
    this.tablayoutTitle = tablayoutTitle;
    this.vpQuestion = vpQuestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; the addView below attaches the root, and
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it still identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tablayout_title;
      CommonTabLayout tablayoutTitle = rootView.findViewById(id);
      if (tablayoutTitle == null) {
        break missingId;
      }

      id = R.id.vp_question;
      ViewPager vpQuestion = rootView.findViewById(id);
      if (vpQuestion == null) {
        break missingId;
      }

      return new FragmentQuestionBinding((LinearLayout) rootView, ivQuestion, ivSearch,
          tablayoutTitle, vpQuestion);
    }
    // For example, with iv_question and iv_search present but tablayout_title absent, id holds
    // R.id.tablayout_title and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
