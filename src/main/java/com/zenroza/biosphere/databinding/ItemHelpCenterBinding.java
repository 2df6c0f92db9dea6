/*
 * Gives typed access to the item_help_center layout: a LinearLayout root exposed also as llItem,
 * an HtmlTextView tvContent and a TextView tvTitle. Both inflate overloads pass the new view to
 * bind, which takes llItem from the root itself and looks up only the two text views by id,
 * throwing with the name of the first one absent.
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
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemHelpCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final HtmlTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemHelpCenterBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
      @NonNull HtmlTextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelpCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true it must be non-null for
    // addView to succeed.
    View root = inflater.inflate(R.layout.item_help_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelpCenterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // llItem is the root itself rather than a looked-up child, so it can never be the id
      // reported missing; a root that is not a LinearLayout throws ClassCastException before any
      // lookup.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_content;
      HtmlTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // If tvContent is found but this lookup fails, id is R.id.tv_title when the break reaches
      // the exception.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and llItem end up as the same LinearLayout object.
      return new ItemHelpCenterBinding((LinearLayout) rootView, llItem, tvContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
