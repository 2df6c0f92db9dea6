/*
 * Binds download_dialog_layout to typed fields for its two text views, a cancel image and a commit
 * button. inflate creates the view tree and hands its root to bind. bind looks the four ids up in
 * order and throws naming the first one that is absent. Only when all four are present does it
 * build the holder around the LinearLayout root.
 */
package com.zenroza.biosphere.databinding;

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

import com.ruffian.library.widget.RTextView;
import com.zenroza.biosphere.R;

public final class DownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUpdateMsg;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final ImageView versionchecklibVersionDialogCancel;

  @NonNull
  public final RTextView versionchecklibVersionDialogCommit;

  /**
   * Private; reached only through bind, once all four views are known to be non-null.
   */
  private DownloadDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUpdateMsg, @NonNull TextView tvVersion,
      @NonNull ImageView versionchecklibVersionDialogCancel,
      @NonNull RTextView versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.tvUpdateMsg = tvUpdateMsg;
    this.tvVersion = tvVersion;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the layout root. parent, when given, only supplies
    // layout params, and the root is added to it afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.download_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block early, skipping the constructor and landing on the throw below.
    missingId: {
      id = R.id.tv_update_msg;
      TextView tvUpdateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateMsg == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      ImageView versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      RTextView versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new DownloadDialogLayoutBinding((LinearLayout) rootView, tvUpdateMsg, tvVersion,
          versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Example: with tv_version missing, tv_update_msg is found but id stays R.id.tv_version. The
    // thrown message names it in the form package:id/tv_version.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
