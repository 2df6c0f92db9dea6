// Stand-in for the carrier one-key login SDK (not served): the codes this stand-in answers with.
package com.mobile.auth.gatewayauth;

public final class ResultCode {

    /** The number was verified; the answer carries the token. */
    public static final String CODE_SUCCESS = "600000";
    /** The login page is up. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** The carrier offers no number: there is no usable SIM card. */
    public static final String CODE_ERROR_NO_SIM_FAIL = "600007";
    /** The environment check passed. */
    public static final String CODE_ERROR_ENV_CHECK_SUCCESS = "600024";

    private ResultCode() {
    }
}
