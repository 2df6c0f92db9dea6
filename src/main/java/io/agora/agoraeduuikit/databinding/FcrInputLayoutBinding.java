/*
 * Binds the fcr_input_layout view tree, exposing a RelativeLayout root and eleven named views as
 * final fields. inflate creates the tree and calls bind. bind looks up ten child ids in a fixed
 * order, takes inputRoot from the root itself, and throws on the first id it cannot find. Because
 * inputRoot and the private root are the same object, getRoot and inputRoot return the same view.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

/**
 * 聊天输入框父试图
 */
public final class FcrInputLayoutBinding implements ViewBinding {
  /**
   * Same object as inputRoot; kept private and exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomRoot;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatEditText editContent;

  @NonNull
  public final GridView emojiGrid;

  @NonNull
  public final AppCompatImageView faceChecked;

  @NonNull
  public final AppCompatImageView faceNormal;

  @NonNull
  public final RelativeLayout faceView;

  /**
   * bind assigns the root view here rather than searching for it, so this always equals getRoot().
   */
  @NonNull
  public final RelativeLayout inputRoot;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final FrameLayout layoutMenu;

  @NonNull
  public final View line;

  /**
   * Twelve views arrive in field order; bind passes rootView twice, once as the root and once as
   * inputRoot.
   */
  private FcrInputLayoutBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottomRoot,
      @NonNull AppCompatTextView btnSend, @NonNull AppCompatEditText editContent,
      @NonNull GridView emojiGrid, @NonNull AppCompatImageView faceChecked,
      @NonNull AppCompatImageView faceNormal, @NonNull RelativeLayout faceView,
      @NonNull RelativeLayout inputRoot, @NonNull AppCompatImageView ivImage,
      @NonNull FrameLayout layoutMenu, @NonNull View line) {
    this.rootView = rootView;
    this.bottomRoot = bottomRoot;
    this.btnSend = btnSend;
    this.editContent = editContent;
    this.emojiGrid = emojiGrid;
    this.faceChecked = faceChecked;
    this.faceNormal = faceNormal;
    this.faceView = faceView;
    this.inputRoot = inputRoot;
    this.ivImage = ivImage;
    this.layoutMenu = layoutMenu;
    this.line = line;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the addView call below, so the value handed to bind is the
    // inflated root, never the parent.
    View root = inflater.inflate(R.layout.fcr_input_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrInputLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // Ten lookups run in sequence. For example, if face_view were missing, six would succeed, id
    // would hold R.id.face_view, and the later iv_image, layout_menu and line lookups would not
    // run.
    missingId: {
      id = R.id.bottom_root;
      LinearLayout bottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (bottomRoot == null) {
        break missingId;
      }

      id = R.id.btn_send;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edit_content;
      AppCompatEditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.emoji_grid;
      GridView emojiGrid = ViewBindings.findChildViewById(rootView, id);
      if (emojiGrid == null) {
        break missingId;
      }

      id = R.id.face_checked;
      AppCompatImageView faceChecked = ViewBindings.findChildViewById(rootView, id);
      if (faceChecked == null) {
        break missingId;
      }

      id = R.id.face_normal;
      AppCompatImageView faceNormal = ViewBindings.findChildViewById(rootView, id);
      if (faceNormal == null) {
        break missingId;
      }

      id = R.id.face_view;
      RelativeLayout faceView = ViewBindings.findChildViewById(rootView, id);
      if (faceView == null) {
        break missingId;
      }

      // The root is cast instead of searched for because findChildViewById only examines
      // descendants and would not return the root itself.
      RelativeLayout inputRoot = (RelativeLayout) rootView;

      id = R.id.iv_image;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      FrameLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout already fails the earlier cast to inputRoot,
      // before reaching this line.
      return new FcrInputLayoutBinding((RelativeLayout) rootView, bottomRoot, btnSend, editContent,
          emojiGrid, faceChecked, faceNormal, faceView, inputRoot, ivImage, layoutMenu, line);
    }
    // Only ids from the ten lookups can be named here; a wrong root type throws ClassCastException
    // instead of reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
