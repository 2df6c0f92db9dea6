/*
 * Binds a fragment layout with a search field, clear, search and refresh icons, a title, a
 * RecyclerView and several plain View elements, all under a ConstraintLayout root. inflate creates
 * the tree and calls bind, which resolves the eleven children in a fixed order. The first child
 * that cannot be found stops the lookup and produces a NullPointerException naming it. Otherwise
 * the private constructor stores all eleven, and the fields stay fixed for the life of the
 * binding.
 */
package io.agora.agoraeduuikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.agora.agoraeduuikit.R;

public final class FcrCloudDiskResourceFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearImg;

  @NonNull
  public final AppCompatTextView curTitle;

  /**
   * Typed only as View, so callers get View methods on it without a cast.
   */
  @NonNull
  public final View header;

  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView refreshImg;

  @NonNull
  public final View searchBg;

  @NonNull
  public final AppCompatEditText searchEd;

  @NonNull
  public final AppCompatImageView searchImg;

  @NonNull
  public final View view0;

  /**
   * Only bind calls this, and only after every argument has been found non-null.
   */
  private FcrCloudDiskResourceFragmentLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearImg, @NonNull AppCompatTextView curTitle,
      @NonNull View header, @NonNull View line0, @NonNull View line1,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatImageView refreshImg,
      @NonNull View searchBg, @NonNull AppCompatEditText searchEd,
      @NonNull AppCompatImageView searchImg, @NonNull View view0) {
    this.rootView = rootView;
    this.clearImg = clearImg;
    this.curTitle = curTitle;
    this.header = header;
    this.line0 = line0;
    this.line1 = line1;
    this.recyclerView = recyclerView;
    this.refreshImg = refreshImg;
    this.searchBg = searchBg;
    this.searchEd = searchEd;
    this.searchImg = searchImg;
    this.view0 = view0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent passed to inflate only affects layout params; attaching happens on the next lines
    // when requested, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fcr_cloud_disk_resource_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FcrCloudDiskResourceFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first, so breaking out leaves id naming the failed child.
    missingId: {
      // Lookup order decides which ID is reported when several are missing: for example, if both
      // clear_img and view0 are absent, only clear_img is named because it is checked first.
      id = R.id.clear_img;
      AppCompatImageView clearImg = ViewBindings.findChildViewById(rootView, id);
      if (clearImg == null) {
        break missingId;
      }

      id = R.id.cur_title;
      AppCompatTextView curTitle = ViewBindings.findChildViewById(rootView, id);
      if (curTitle == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_img;
      AppCompatImageView refreshImg = ViewBindings.findChildViewById(rootView, id);
      if (refreshImg == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_ed;
      AppCompatEditText searchEd = ViewBindings.findChildViewById(rootView, id);
      if (searchEd == null) {
        break missingId;
      }

      id = R.id.search_img;
      AppCompatImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.view0;
      View view0 = ViewBindings.findChildViewById(rootView, id);
      if (view0 == null) {
        break missingId;
      }

      // All eleven children were found; the root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new FcrCloudDiskResourceFragmentLayoutBinding((ConstraintLayout) rootView, clearImg,
          curTitle, header, line0, line1, recyclerView, refreshImg, searchBg, searchEd, searchImg,
          view0);
    }
    // The integer ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
