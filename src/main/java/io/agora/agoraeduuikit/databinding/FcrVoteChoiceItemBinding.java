/*
 * Binds the fcr_vote_choice_item layout, a LinearLayout root with a check ImageView and a
 * TextView, so callers reach both children through typed fields. The inflate overloads build the
 * view tree and pass it to bind. bind finds each child by id in a fixed order, then either returns
 * a filled binding or throws, naming the first id it could not find.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrVoteChoiceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView voteChoiceItemCheck;

  @NonNull
  public final TextView voteChoiceItemText;

  private FcrVoteChoiceItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView voteChoiceItemCheck, @NonNull TextView voteChoiceItemText) {
    this.rootView = rootView;
    this.voteChoiceItemCheck = voteChoiceItemCheck;
    this.voteChoiceItemText = voteChoiceItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrVoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrVoteChoiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so bind gets the layout root
    // rather than the parent. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fcr_vote_choice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrVoteChoiceItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Any failed lookup breaks out to the error path below, so reaching the return means both
    // children were found.
    missingId: {
      id = R.id.vote_choice_item_check;
      ImageView voteChoiceItemCheck = ViewBindings.findChildViewById(rootView, id);
      if (voteChoiceItemCheck == null) {
        break missingId;
      }

      id = R.id.vote_choice_item_text;
      TextView voteChoiceItemText = ViewBindings.findChildViewById(rootView, id);
      if (voteChoiceItemText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, and a root that is not a LinearLayout
      // throws ClassCastException here.
      return new FcrVoteChoiceItemBinding((LinearLayout) rootView, voteChoiceItemCheck,
          voteChoiceItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
