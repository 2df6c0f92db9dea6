/*
 * Hides the soft keyboard through the input method service, given any view that is attached to the
 * window showing it.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for the older screens.
 */
public class SoftKeyUtils {

    /**
     * Closes the soft keyboard that the view's window shows.
     */
    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // The flags are 0, so the keyboard is hidden however it was opened. The view's window
            // token must be live for the call to reach the right window.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
