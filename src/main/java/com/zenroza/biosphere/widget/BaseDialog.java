/*
 * Creates a Dialog in the given theme and sets the layout resource as its content at construction,
 * so its views exist once it is built.
 */
package com.zenroza.biosphere.widget;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog in the given theme whose content is the given layout; callers find its views by id.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes) {
        super(context, theme);
        setContentView(layoutRes);
    }
}
