/*
 * Reports whether the device's SIM is in the ready state, which callers use to decide whether
 * carrier login can be offered.
 */
package com.zenroza.biosphere.utils;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Phone state that decides whether carrier (one-key) login is offered.
 */
public class PhoneUtil {

    /**
     * Whether a SIM card is in and ready, so the carrier can vouch for the number.
     */
    public static boolean isSimAvailable(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A missing telephony service counts as no SIM, so the method returns false instead of
        // throwing.
        return manager != null && manager.getSimState() == TelephonyManager.SIM_STATE_READY;
    }
}
