/*
 * Binds the fcr_webview_widget_content layout: a LinearLayout root whose descendants include a
 * title RelativeLayout, a file-name TextView, close, full-size and refresh image views, and a
 * WebView. inflate builds the tree and delegates to bind. bind looks up each required child by id
 * and returns a binding only when all are present. Otherwise it throws a NullPointerException
 * naming the first missing id.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrWebviewWidgetContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatImageView btnFullSize;

  @NonNull
  public final AppCompatImageView btnRefresh;

  @NonNull
  public final TextView fcrFileName;

  @NonNull
  public final RelativeLayout fcrRlWebviewTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final WebView webViewContent;

  private FcrWebviewWidgetContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatImageView btnFullSize,
      @NonNull AppCompatImageView btnRefresh, @NonNull TextView fcrFileName,
      @NonNull RelativeLayout fcrRlWebviewTitle, @NonNull LinearLayout rootLayout,
      @NonNull WebView webViewContent) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnFullSize = btnFullSize;
    this.btnRefresh = btnRefresh;
    this.fcrFileName = fcrFileName;
    this.fcrRlWebviewTitle = fcrRlWebviewTitle;
    this.rootLayout = rootLayout;
    this.webViewContent = webViewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrWebviewWidgetContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrWebviewWidgetContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and added by hand, so bind gets the root. A true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fcr_webview_widget_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrWebviewWidgetContentBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its resource id for the error message.
    int id;
    // Each null lookup breaks out with id still set to that child's id. The checks run in the
    // order btn_close, btn_full_size, btn_refresh, fcr_file_name, fcr_rl_webview_title,
    // web_view_content, and only the first absentee is reported.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_full_size;
      AppCompatImageView btnFullSize = ViewBindings.findChildViewById(rootView, id);
      if (btnFullSize == null) {
        break missingId;
      }

      id = R.id.btn_refresh;
      AppCompatImageView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.fcr_file_name;
      TextView fcrFileName = ViewBindings.findChildViewById(rootView, id);
      if (fcrFileName == null) {
        break missingId;
      }

      id = R.id.fcr_rl_webview_title;
      RelativeLayout fcrRlWebviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcrRlWebviewTitle == null) {
        break missingId;
      }

      // rootLayout is not looked up; it is the root cast to LinearLayout, so it and getRoot() are
      // one object. The cast runs before the WebView lookup, so a non-LinearLayout root throws
      // ClassCastException even when web_view_content is also missing.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.web_view_content;
      WebView webViewContent = ViewBindings.findChildViewById(rootView, id);
      if (webViewContent == null) {
        break missingId;
      }

      return new FcrWebviewWidgetContentBinding((LinearLayout) rootView, btnClose, btnFullSize,
          btnRefresh, fcrFileName, fcrRlWebviewTitle, rootLayout, webViewContent);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
