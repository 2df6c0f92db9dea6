/*
 * Binds a widget content layout: a LinearLayout root holding a close image, a FrameLayout content
 * area and two text views for a title and a timer. inflate inflates the layout unattached and
 * passes it to bind. bind looks up the four children by ID in field order and builds the immutable
 * binding once all are found. An absent child ends bind with a NullPointerException naming its
 * resource.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class AgoraIclickerWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final FrameLayout iclickerContent;

  @NonNull
  public final TextView iclickerTitleText;

  @NonNull
  public final TextView timerText;

  private AgoraIclickerWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull FrameLayout iclickerContent,
      @NonNull TextView iclickerTitleText, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.iclickerContent = iclickerContent;
    this.iclickerTitleText = iclickerTitleText;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens afterwards and only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.agora_iclicker_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraIclickerWidgetContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    // Lookups run in field order and stop at the first failure. With timer_text alone absent, the
    // three earlier lookups succeed, id ends as R.id.timer_text, and the message names it.
    missingId: {
      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.iclicker_content;
      FrameLayout iclickerContent = ViewBindings.findChildViewById(rootView, id);
      if (iclickerContent == null) {
        break missingId;
      }

      id = R.id.iclicker_title_text;
      TextView iclickerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (iclickerTitleText == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // Reached only after all four children are found. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new AgoraIclickerWidgetContentBinding((LinearLayout) rootView, closeImg,
          iclickerContent, iclickerTitleText, timerText);
    }
    // Only reached by a break. getResourceName expands the failed ID to package:id/entry so the
    // exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
