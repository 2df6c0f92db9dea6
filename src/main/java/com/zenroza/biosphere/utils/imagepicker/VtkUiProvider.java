/*
 * Supplies the custom views the picker builds its screen from. It returns VtkTitleBar for the
 * title bar, VtkItemView for grid cells and no bottom bar. Folder rows are the base provider's
 * default view with new colours. VtkPresenter.getUiConfig attaches this provider.
 */
package com.zenroza.biosphere.utils.imagepicker;

import android.content.Context;
import android.graphics.Color;

import com.ypx.imagepicker.views.PickerUiProvider;
import com.ypx.imagepicker.views.base.PickerControllerView;
import com.ypx.imagepicker.views.base.PickerFolderItemView;
import com.ypx.imagepicker.views.base.PickerItemView;
import com.ypx.imagepicker.views.wx.WXFolderItemView;

public class VtkUiProvider extends PickerUiProvider {
    @Override
    public PickerControllerView getTitleBar(Context context) {
        return new VtkTitleBar(context);
    }

    @Override
    public PickerControllerView getBottomBar(Context context) {
        // No bottom bar view is supplied.
        return null;
    }

    @Override
    public PickerItemView getItemView(Context context) {
        return new VtkItemView(context);
    }

    @Override
    public PickerFolderItemView getFolderItemView(Context context) {
        final int mainColor = Color.parseColor("#FF5916");
        // The cast requires the base provider to return a WXFolderItemView; any other type throws
        // a ClassCastException.
        WXFolderItemView view = (WXFolderItemView)super.getFolderItemView(context);
        view.setIndicatorColor(mainColor);
        view.setBackgroundColor(Color.BLACK);
        view.setNameTextColor(Color.WHITE);
        // The count text and the divider share the same colour string.
        view.setCountTextColor(Color.parseColor("#50F5f5f5"));
        view.setDividerColor(Color.parseColor("#50F5f5f5"));
        return view;
    }
}
