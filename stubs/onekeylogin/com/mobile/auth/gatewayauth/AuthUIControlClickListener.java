// Stand-in for the carrier one-key login SDK (not served): taps on the SDK's own login page, with a
// code and a JSON text. The stand-in shows no page, so it never calls this.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonString);
}
