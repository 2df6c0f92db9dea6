/*
 * Binds a list-item layout whose RelativeLayout root contains one image view. The inflate
 * overloads hand the root to bind. bind checks that the image child exists and reuses the root as
 * the item reference.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduApplianceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView agoraApplianceImageview;

  @NonNull
  public final RelativeLayout agoraApplianceItem;

  private AgoraEduApplianceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView agoraApplianceImageview,
      @NonNull RelativeLayout agoraApplianceItem) {
    this.rootView = rootView;
    this.agoraApplianceImageview = agoraApplianceImageview;
    this.agoraApplianceItem = agoraApplianceItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the item is detached and gets no container layout params.
   */
  @NonNull
  public static AgoraEduApplianceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduApplianceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. When attachToParent is true, the view is attached
    // on the next line, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.agora_edu_appliance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduApplianceItemBinding bind(@NonNull View rootView) {
    int id;
    // If the image child is missing, control breaks to the error path with id still holding its
    // ID.
    missingId: {
      id = R.id.agora_appliance_imageview;
      AppCompatImageView agoraApplianceImageview = ViewBindings.findChildViewById(rootView, id);
      if (agoraApplianceImageview == null) {
        break missingId;
      }

      // The item reference is the root itself, so agoraApplianceItem and getRoot are the same
      // object. A root that is not a RelativeLayout fails the cast.
      RelativeLayout agoraApplianceItem = (RelativeLayout) rootView;

      return new AgoraEduApplianceItemBinding((RelativeLayout) rootView, agoraApplianceImageview,
          agoraApplianceItem);
    }
    // Reports the missing view by resource name, not by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
