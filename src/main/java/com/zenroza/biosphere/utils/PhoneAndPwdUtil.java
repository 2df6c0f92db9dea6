/*
 * Checks form input with precompiled patterns: a mobile number by its shape alone, and an id card
 * number by its shape plus, for the 18-character form, a computed check character.
 */
package com.zenroza.biosphere.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks the phone numbers and id card numbers that the forms take before they are sent.
 */
public class PhoneAndPwdUtil {

    /**
     * A mainland mobile number: 11 digits, starting with 1 and a second digit from 3 to 9.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * An 18-character resident id: 17 digits and a check character (a digit or X).
     */
    private static final Pattern ID_18 = Pattern.compile("^\\d{17}[\\dXx]$");

    /**
     * The older 15-digit id, which has no check character.
     */
    private static final Pattern ID_15 = Pattern.compile("^\\d{15}$");

    /**
     * One weight per position of the first 17 digits; checkUserId multiplies each digit by the
     * weight at the same index.
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * Check characters indexed by the weighted sum modulo 11, so every remainder from 0 to 10 has
     * an entry.
     */
    private static final char[] ID_CHECK = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    public static boolean isRightPhone(String phone) {
        // An empty or null phone is rejected before the pattern runs, and matches() requires the
        // whole string to fit.
        return !TextUtils.isEmpty(phone) && PHONE.matcher(phone).matches();
    }

    /**
     * Whether the id card number is well formed. An 18-character number must also carry the right
     * check character (GB 11643: weighted sum of the first 17 digits, modulo 11).
     */
    public static boolean checkUserId(String id) {
        if (TextUtils.isEmpty(id)) {
            return false;
        }
        // A 15-digit number is accepted on its shape alone because there is no check character to
        // test.
        if (ID_15.matcher(id).matches()) {
            return true;
        }
        if (!ID_18.matcher(id).matches()) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // The ID_18 match has already proved the first 17 characters are digits, so
            // subtracting '0' gives each digit's value.
            sum += (id.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        // The check character is upper-cased so x and X count the same. For example, a weighted
        // sum of 189 gives 189 % 11 = 2, so the last character must be X.
        return Character.toUpperCase(id.charAt(17)) == ID_CHECK[sum % 11];
    }
}
