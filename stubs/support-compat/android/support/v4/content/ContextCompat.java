// Stand-in for the old support library (not on the class path): SmartRefreshLayout's MaterialHeader
// 2.1.0 is built against android.support; this forwards the one call it makes to androidx.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return androidx.core.content.ContextCompat.getColor(context, id);
    }
}
