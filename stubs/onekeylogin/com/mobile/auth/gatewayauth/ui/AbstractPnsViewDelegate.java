// Stand-in for the carrier one-key login SDK (not served): fills in a custom layout added to the SDK's
// login page. The stand-in shows no page, so onViewCreated is never called.
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);
}
