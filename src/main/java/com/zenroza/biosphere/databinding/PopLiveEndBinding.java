/*
 * Binds the pop_live_end layout, whose children are eight TextViews and whose root is a
 * LinearLayout. The two inflate overloads create the tree; the second attaches it to a parent only
 * on request, and both pass the root to bind. bind resolves each child id in turn and throws a
 * NullPointerException naming the first id it cannot resolve. A successful bind yields one object
 * whose final fields never change afterwards.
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

public final class PopLiveEndBinding implements ViewBinding {
  /**
   * bind fills this by casting its argument to LinearLayout, so any other root type fails there
   * with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvForward;

  @NonNull
  public final TextView tvLiveFinish;

  @NonNull
  public final TextView tvLiveGo;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvTime;

  private PopLiveEndBinding(@NonNull LinearLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvFans, @NonNull TextView tvForward, @NonNull TextView tvLiveFinish,
      @NonNull TextView tvLiveGo, @NonNull TextView tvPerson, @NonNull TextView tvReward,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvFans = tvFans;
    this.tvForward = tvForward;
    this.tvLiveFinish = tvLiveFinish;
    this.tvLiveGo = tvLiveGo;
    this.tvPerson = tvPerson;
    this.tvReward = tvReward;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLiveEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLiveEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout root itself. Attaching is done
    // separately below, only when asked.
    View root = inflater.inflate(R.layout.pop_live_end, parent, false);
    // When attachToParent is true, parent must not be null; addView would throw on a null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLiveEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The eight lookups run in the order of the fields. For example, if tv_comment through
    // tv_forward are found but tv_live_finish is absent, the break leaves id as
    // R.id.tv_live_finish, and the later views are never searched.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tv_live_finish;
      TextView tvLiveFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveFinish == null) {
        break missingId;
      }

      id = R.id.tv_live_go;
      TextView tvLiveGo = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveGo == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after every lookup found its view, so all eight TextView fields are non-null.
      return new PopLiveEndBinding((LinearLayout) rootView, tvComment, tvFans, tvForward,
          tvLiveFinish, tvLiveGo, tvPerson, tvReward, tvTime);
    }
    // getResourceName turns the int id into a package:type/entry string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
