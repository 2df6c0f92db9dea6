/*
 * Gives typed access to the reward window layout: a FrameLayout root holding a single image view.
 * bind looks that image up and throws a NullPointerException naming its id if it is missing, and
 * both inflate overloads route through bind.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduRewardWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView rewardImg;

  private AgoraEduRewardWindowBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView rewardImg) {
    this.rootView = rootView;
    this.rewardImg = rewardImg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agora_edu_reward_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduRewardWindowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is stored before the search so the error path below can name it.
      id = R.id.reward_Img;
      AppCompatImageView rewardImg = ViewBindings.findChildViewById(rootView, id);
      if (rewardImg == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout.
      return new AgoraEduRewardWindowBinding((FrameLayout) rootView, rewardImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
