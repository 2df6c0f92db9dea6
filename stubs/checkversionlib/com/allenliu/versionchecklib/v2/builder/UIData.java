// Small working replacement for library CheckVersionLib (not served): what the update dialog
// offers: the download URL of the new version.
package com.allenliu.versionchecklib.v2.builder;

public class UIData {
    private String downloadUrl;

    private UIData() {
    }

    public static UIData create() {
        return new UIData();
    }

    public UIData setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
        return this;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
