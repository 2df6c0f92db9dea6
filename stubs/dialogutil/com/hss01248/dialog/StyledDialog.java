// Small working replacement for library DialogUtil (not served): the app only initialises it, which
// keeps the application context that its dialogs would use.
package com.hss01248.dialog;

import android.content.Context;

public class StyledDialog {
    private static Context context;

    public static void init(Context context) {
        StyledDialog.context = context.getApplicationContext();
    }
}
