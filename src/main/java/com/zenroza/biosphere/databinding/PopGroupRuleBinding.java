/*
 * Binds the group-buy rules popup: title and content texts plus an RTextView confirm button under
 * a LinearLayout root. inflate builds the views, and bind looks up tv_title, tv_content and
 * rtv_sure in that order. It throws on the first missing one and otherwise constructs the binding.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

/**
 * Binding for R.layout.pop_group_rule, the group-buy rules: a title, the rule text and a confirm button.
 */
public final class PopGroupRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvContent;

  /**
   * Typed as the library's RTextView, so the layout must declare that class under rtv_sure; a
   * plain TextView there fails the cast in bind.
   */
  @NonNull
  public final RTextView rtvSure;

  private PopGroupRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle, @NonNull TextView tvContent, @NonNull RTextView rtvSure) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.rtvSure = rtvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopGroupRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopGroupRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams; attaching is handled below, so the layout's root, not
    // the parent, goes to bind.
    View root = inflater.inflate(R.layout.pop_group_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopGroupRuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.rtv_sure;
      RTextView rtvSure = (RTextView) rootView.findViewById(id);
      if (rtvSure == null) {
        break missingId;
      }

      return new PopGroupRuleBinding((LinearLayout) rootView, tvTitle, tvContent, rtvSure);
    }
    // id still holds the lookup that failed. For example, a missing rtv_sure gives a message
    // ending in id/rtv_sure after both texts were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
