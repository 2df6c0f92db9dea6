// Stand-in for the QQ open SDK (not served): QQ is not installed here and nothing signs in through it.
// The app only records that the user granted the SDK's permissions before a QQ share.
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    private Tencent() {
    }

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
