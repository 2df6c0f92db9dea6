/*
 * Wraps the inflated large-class roster dialog. It holds four required child views under a
 * FrameLayout root. The inflate methods inflate the layout and pass the new root to bind. bind
 * checks each child in order and either builds the object or throws, naming the first missing id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

/**
 * 大班花名册布局（包含禁言权限）
 */

public final class AgoraUserlistLargeclassDialogLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it receives to FrameLayout, so any other root type fails with a
   * ClassCastException after the lookups pass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView silence;

  @NonNull
  public final TextView tvTeacherName;

  /**
   * Private; bind calls it only after all four views are confirmed non-null.
   */
  private AgoraUserlistLargeclassDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView recyclerView, @NonNull TextView silence,
      @NonNull TextView tvTeacherName) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.silence = silence;
    this.tvTeacherName = tvTeacherName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the inflated root as the return value for bind. A
    // non-null parent is still needed for the addView below when attachToParent is true.
    View root = inflater.inflate(R.layout.agora_userlist_largeclass_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraUserlistLargeclassDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out with id holding the failing id. For example, if iv_close and
    // recycler_view are found but silence is not, id holds silence and tv_teacher_name is never
    // checked.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.silence;
      TextView silence = ViewBindings.findChildViewById(rootView, id);
      if (silence == null) {
        break missingId;
      }

      id = R.id.tv_teacher_name;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new AgoraUserlistLargeclassDialogLayoutBinding((FrameLayout) rootView, ivClose,
          recyclerView, silence, tvTeacherName);
    }
    // getResourceName converts the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
