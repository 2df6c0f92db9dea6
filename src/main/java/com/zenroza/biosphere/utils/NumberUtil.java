/*
 * Shortens counts to one decimal: above 10000 it divides by 10000 and adds "w", above 1000 it
 * divides by 1000 and adds "k", and otherwise it prints the plain number.
 */
package com.zenroza.biosphere.utils;

import java.text.DecimalFormat;

public class NumberUtil {
    /**
     * 数字转换成万，或者K， 保留一位小数
     */
    public static String format(int number){
        String format;
        // The limits are strict: 10000 gives "10.0k", 10001 gives "1.0w" and 1000 stays "1000";
        // negative values fall through unchanged.
        if(number > 10000){
            try {
                double newNumber = Double.parseDouble(String.valueOf(((double) number) / 10000));
                // "0.0" rounds half-even, so 15500 gives 1.55 and shows as "1.6w".
                format = new DecimalFormat("0.0").format(newNumber) + "w";
                return format;
            } catch (NumberFormatException e) {
                return String.valueOf(number);
            }
        }else if(number > 1000){
            try {
                double newNumber = Double.parseDouble(String.valueOf(((double) number) / 1000));
                format = new DecimalFormat("0.0").format(newNumber) + "k";
            } catch (NumberFormatException e) {
                return String.valueOf(number);
            }
        }else {
            format = String.valueOf(number);
        }

        return format;
    }
}
