/*
 * Binds the views of the fcr_share_dialog layout, whose root is a LinearLayout that is also
 * exposed as fcrShareContainer. inflate builds the layout and passes its root to bind, and bind
 * can also be called directly with a root inflated elsewhere. bind looks up five children by id
 * and throws, naming the first missing one, before any binding is built. The container field is
 * never searched for; it is the root itself, so the layout must give its root that role.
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

public final class FcrShareDialogBinding implements ViewBinding {
  /**
   * The same LinearLayout instance as fcrShareContainer; bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fcrRoomCopyLink;

  @NonNull
  public final TextView fcrRoomId;

  @NonNull
  public final TextView fcrRoomLink;

  @NonNull
  public final LinearLayout fcrRoomShare;

  @NonNull
  public final ImageView fcrRoomShareClose;

  @NonNull
  public final LinearLayout fcrShareContainer;

  private FcrShareDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fcrRoomCopyLink, @NonNull TextView fcrRoomId,
      @NonNull TextView fcrRoomLink, @NonNull LinearLayout fcrRoomShare,
      @NonNull ImageView fcrRoomShareClose, @NonNull LinearLayout fcrShareContainer) {
    this.rootView = rootView;
    this.fcrRoomCopyLink = fcrRoomCopyLink;
    this.fcrRoomId = fcrRoomId;
    this.fcrRoomLink = fcrRoomLink;
    this.fcrRoomShare = fcrRoomShare;
    this.fcrRoomShareClose = fcrRoomShareClose;
    this.fcrShareContainer = fcrShareContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent and so no parent-derived layout params.
   */
  @NonNull
  public static FcrShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrShareDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the dialog root itself rather than the parent,
    // which bind requires; the parent only contributes layout params until addView.
    View root = inflater.inflate(R.layout.fcr_share_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrShareDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // Each id is set before its lookup so a break reports that very view; order decides which id
      // appears when more than one is absent, fcr_room_copy_link being checked first.
      id = R.id.fcr_room_copy_link;
      ImageView fcrRoomCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomCopyLink == null) {
        break missingId;
      }

      id = R.id.fcr_room_id;
      TextView fcrRoomId = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomId == null) {
        break missingId;
      }

      id = R.id.fcr_room_link;
      TextView fcrRoomLink = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomLink == null) {
        break missingId;
      }

      id = R.id.fcr_room_share;
      LinearLayout fcrRoomShare = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomShare == null) {
        break missingId;
      }

      id = R.id.fcr_room_share_close;
      ImageView fcrRoomShareClose = ViewBindings.findChildViewById(rootView, id);
      if (fcrRoomShareClose == null) {
        break missingId;
      }

      // No lookup here: the container is the root view cast directly, so it can never be missing,
      // but the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout fcrShareContainer = (LinearLayout) rootView;

      return new FcrShareDialogBinding((LinearLayout) rootView, fcrRoomCopyLink, fcrRoomId,
          fcrRoomLink, fcrRoomShare, fcrRoomShareClose, fcrShareContainer);
    }
    // Reached only via a break; the message carries the full resource name, for example one ending
    // in id/fcr_room_share_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
