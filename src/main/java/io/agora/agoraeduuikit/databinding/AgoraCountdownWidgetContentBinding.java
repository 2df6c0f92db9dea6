/*
 * Binds the countdown widget layout: a LinearLayout root that is also rootLayout, with a title
 * bar, close image, a CountDownClock, a duration input area, a seconds label and an action button.
 * inflate creates the layout unattached and passes it to bind, which finds the required children
 * by id one by one. The first lookup that returns null ends the search with a NullPointerException
 * naming that id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.agora.edu.component.teachaids.CountDownClock;

import io.agora.agoraeduuikit.R;

public final class AgoraCountdownWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final AppCompatImageView closeImg;

  /**
   * The CountDownClock view comes from the layout's own component package, so the layout must
   * declare that exact class for this id.
   */
  @NonNull
  public final CountDownClock countdownClock;

  @NonNull
  public final RelativeLayout countdownTitle;

  @NonNull
  public final TextView countdownTitleText;

  @NonNull
  public final AppCompatEditText durationEditText;

  @NonNull
  public final RelativeLayout durationLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final AppCompatTextView second;

  /**
   * rootView and rootLayout receive the same object from bind.
   */
  private AgoraCountdownWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionBtn, @NonNull AppCompatImageView closeImg,
      @NonNull CountDownClock countdownClock, @NonNull RelativeLayout countdownTitle,
      @NonNull TextView countdownTitleText, @NonNull AppCompatEditText durationEditText,
      @NonNull RelativeLayout durationLayout, @NonNull LinearLayout rootLayout,
      @NonNull AppCompatTextView second) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeImg = closeImg;
    this.countdownClock = countdownClock;
    this.countdownTitle = countdownTitle;
    this.countdownTitleText = countdownTitleText;
    this.durationEditText = durationEditText;
    this.durationLayout = durationLayout;
    this.rootLayout = rootLayout;
    this.second = second;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    // This returns a root with no parent that the caller must attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind receives the layout's root, and it is attached
    // afterwards only when asked.
    View root = inflater.inflate(R.layout.agora_countdown_widget_content, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgoraCountdownWidgetContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each lookup first stores its id, so that a break leaves id pointing at the missing view
      // for the error message.
      id = R.id.action_Btn;
      AppCompatTextView actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_Img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.countdown_clock;
      // A view with this id that is not a CountDownClock fails with ClassCastException, not with
      // the missing-id error.
      CountDownClock countdownClock = ViewBindings.findChildViewById(rootView, id);
      if (countdownClock == null) {
        break missingId;
      }

      id = R.id.countdown_title;
      RelativeLayout countdownTitle = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitle == null) {
        break missingId;
      }

      id = R.id.countdown_title_text;
      TextView countdownTitleText = ViewBindings.findChildViewById(rootView, id);
      if (countdownTitleText == null) {
        break missingId;
      }

      id = R.id.duration_EditText;
      AppCompatEditText durationEditText = ViewBindings.findChildViewById(rootView, id);
      if (durationEditText == null) {
        break missingId;
      }

      id = R.id.duration_Layout;
      RelativeLayout durationLayout = ViewBindings.findChildViewById(rootView, id);
      if (durationLayout == null) {
        break missingId;
      }

      // rootLayout is the root itself, not a child lookup, so it sits between lookups without
      // changing id. It still requires a LinearLayout root.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.second;
      AppCompatTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      // The same root is passed twice, as the binding's root and as rootLayout.
      return new AgoraCountdownWidgetContentBinding((LinearLayout) rootView, actionBtn, closeImg,
          countdownClock, countdownTitle, countdownTitleText, durationEditText, durationLayout,
          rootLayout, second);
    }
    // Execution reaches here only through a break, with id set to the view that could not be
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
