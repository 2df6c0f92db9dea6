/*
 * Wraps one inflated row of the large-class roster list: three CheckedTextViews and a name
 * TextView under a LinearLayout root. Both inflate methods inflate the row layout and pass its
 * root to bind. bind finds the four children by id in order and either builds the object or
 * throws, naming the first missing id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraUserlistLargeclassDialogListItemBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so a root of another type throws a ClassCastException
   * once all four children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The camera, mic and silence views are all CheckedTextView, and bind checks them in that order
   * before the name view.
   */
  @NonNull
  public final CheckedTextView ctvCamera;

  @NonNull
  public final CheckedTextView ctvMic;

  @NonNull
  public final CheckedTextView ctvSilence;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; only bind constructs instances, and only after all four null checks pass.
   */
  private AgoraUserlistLargeclassDialogListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckedTextView ctvCamera, @NonNull CheckedTextView ctvMic,
      @NonNull CheckedTextView ctvSilence, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ctvCamera = ctvCamera;
    this.ctvMic = ctvMic;
    this.ctvSilence = ctvSilence;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself, which bind needs as its search
    // root. If attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.agora_userlist_largeclass_dialog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out with id holding the failing id. For example, if ctv_camera is
    // found and ctv_mic is not, the message names ctv_mic and the last two lookups are skipped.
    missingId: {
      id = R.id.ctv_camera;
      CheckedTextView ctvCamera = ViewBindings.findChildViewById(rootView, id);
      if (ctvCamera == null) {
        break missingId;
      }

      id = R.id.ctv_mic;
      CheckedTextView ctvMic = ViewBindings.findChildViewById(rootView, id);
      if (ctvMic == null) {
        break missingId;
      }

      id = R.id.ctv_silence;
      CheckedTextView ctvSilence = ViewBindings.findChildViewById(rootView, id);
      if (ctvSilence == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all four views were found.
      return new AgoraUserlistLargeclassDialogListItemBinding((LinearLayout) rootView, ctvCamera,
          ctvMic, ctvSilence, tvUserName);
    }
    // getResourceName turns the failing int id into its package:type/entry name, so the exception
    // says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
