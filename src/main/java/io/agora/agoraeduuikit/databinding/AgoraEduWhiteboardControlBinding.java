/*
 * Binds the agora_edu_whiteboard_control layout to non-null fields: one LinearLayoutCompat, three
 * ImageViews and two TextViews, plus the LinearLayoutCompat root. inflate inflates the layout and
 * passes the root to bind. bind checks six ids in a fixed order and throws on the first one that
 * is absent, so a binding either holds every view or is never created.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraEduWhiteboardControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat agoraSlidePage;

  @NonNull
  public final ImageView agoraWbAddBackup;

  @NonNull
  public final ImageView agoraWbNext;

  @NonNull
  public final TextView agoraWbPageCount;

  @NonNull
  public final ImageView agoraWbPre;

  @NonNull
  public final TextView startClassBtn;

  /**
   * Private; only bind builds an instance, and only after every child lookup has returned
   * non-null.
   */
  private AgoraEduWhiteboardControlBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat agoraSlidePage, @NonNull ImageView agoraWbAddBackup,
      @NonNull ImageView agoraWbNext, @NonNull TextView agoraWbPageCount,
      @NonNull ImageView agoraWbPre, @NonNull TextView startClassBtn) {
    this.rootView = rootView;
    this.agoraSlidePage = agoraSlidePage;
    this.agoraWbAddBackup = agoraWbAddBackup;
    this.agoraWbNext = agoraWbNext;
    this.agoraWbPageCount = agoraWbPageCount;
    this.agoraWbPre = agoraWbPre;
    this.startClassBtn = startClassBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root; attaching is done by the addView below, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.agora_edu_whiteboard_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraEduWhiteboardControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups run in the order of the fields, and that order decides which id the error
      // names when several are absent; a layout lacking both agora_wb_next and start_class_btn
      // reports agora_wb_next.
      id = R.id.agora_slide_page;
      LinearLayoutCompat agoraSlidePage = ViewBindings.findChildViewById(rootView, id);
      if (agoraSlidePage == null) {
        break missingId;
      }

      id = R.id.agora_wb_add_backup;
      ImageView agoraWbAddBackup = ViewBindings.findChildViewById(rootView, id);
      if (agoraWbAddBackup == null) {
        break missingId;
      }

      id = R.id.agora_wb_next;
      ImageView agoraWbNext = ViewBindings.findChildViewById(rootView, id);
      if (agoraWbNext == null) {
        break missingId;
      }

      id = R.id.agora_wb_page_count;
      TextView agoraWbPageCount = ViewBindings.findChildViewById(rootView, id);
      if (agoraWbPageCount == null) {
        break missingId;
      }

      id = R.id.agora_wb_pre;
      ImageView agoraWbPre = ViewBindings.findChildViewById(rootView, id);
      if (agoraWbPre == null) {
        break missingId;
      }

      id = R.id.start_class_btn;
      TextView startClassBtn = ViewBindings.findChildViewById(rootView, id);
      if (startClassBtn == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a LinearLayoutCompat throws
      // ClassCastException only once all six children have been found.
      return new AgoraEduWhiteboardControlBinding((LinearLayoutCompat) rootView, agoraSlidePage,
          agoraWbAddBackup, agoraWbNext, agoraWbPageCount, agoraWbPre, startClassBtn);
    }
    // getResourceName turns the int id back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
