/*
 * Adds, subtracts and multiplies amounts through BigDecimal and rounds each result to two decimal
 * places, half up, so sums such as 0.1 + 0.2 come out as 0.30 and not 0.30000000000000004. A
 * string that is not a number makes the BigDecimal constructor throw NumberFormatException.
 */
package com.zenroza.biosphere.utils;

import java.math.BigDecimal;

public class PriceUtils {

    /**
     * 避免两个double类型的数据在相加时产生的计算不精确
     */
    public static String addString(String str1, String str2) {
        BigDecimal decimal1 = new BigDecimal(str1);
        BigDecimal decimal2 = new BigDecimal(str2);

        // For example, "1.005" plus "2" gives 3.005, which rounds half up to "3.01"; toPlainString
        // keeps the result free of exponent notation.
        return decimal1.add(decimal2).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 相加
     */
    public static double add(String str1, String str2) {
        BigDecimal decimal1 = new BigDecimal(str1);
        BigDecimal decimal2 = new BigDecimal(str2);

        return decimal1.add(decimal2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 相减
     */
    public static double sub(double v1, double v2) {
        // String.valueOf turns 0.1 into "0.1", so the BigDecimal holds 0.1 exactly and not the
        // double's binary error.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    /**
     * 相乘
     */
    public static double mul(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
