/*
 * Inflates the item_my_msg layout and holds three TextViews and one plain View, with a
 * RelativeLayout as the root. Both inflate overloads end in bind. bind looks up the four children
 * by id, casts the root, and builds the binding. A missing child stops the sequence and produces a
 * NullPointerException naming its id.
 */
package com.zenroza.biosphere.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenroza.biosphere.R;

public final class ItemMyMsgBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, since bind casts the root to that class before constructing.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgType;

  /**
   * Declared as a plain View, so any widget class under view_new satisfies the lookup. Only its
   * absence fails.
   */
  @NonNull
  public final View viewNew;

  /**
   * Private. bind is the sole caller and has checked all four views before this point.
   */
  private ItemMyMsgBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgType, @NonNull View viewNew) {
    this.rootView = rootView;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgType = tvMsgType;
    this.viewNew = viewNew;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the item root is returned. When attachToParent is true, addView
    // adds it to parent, which then must not be null.
    View root = inflater.inflate(R.layout.item_my_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMsgBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; its id is reported below.
    int id;
    missingId: {
      // The sequence order decides the reported id: a missing tv_msg_content is named before any
      // later view.
      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_type;
      TextView tvMsgType = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgType == null) {
        break missingId;
      }

      id = R.id.view_new;
      View viewNew = ViewBindings.findChildViewById(rootView, id);
      if (viewNew == null) {
        break missingId;
      }

      // Only reached when all four lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ItemMyMsgBinding((RelativeLayout) rootView, tvMsgContent, tvMsgTime, tvMsgType,
          viewNew);
    }
    // Resolves the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
