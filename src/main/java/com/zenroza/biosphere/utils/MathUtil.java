/*
 * Helpers for prices held as strings or doubles. Zero checks use a regex or a 1e-10 tolerance.
 * Formatting uses DecimalFormat patterns. Sums and differences are worked out in BigDecimal and
 * turned into a double only at the end.
 */
package com.zenroza.biosphere.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 数学工具类，运算和价格格式判断
 */
public class MathUtil {
    /**
     * 判断是否是0
     */
    public static boolean isMathZero(String str){
        // Throws NumberFormatException for non-numeric text; a value as small as 1e-11 counts as
        // zero.
        return Math.abs(Double.parseDouble(str)) < 1e-10;
    }

    public static boolean canRemoveDecimal(String price){
        // True for "12", "12.0" and "12.00"; false for "12.5", "-3" and "12.".
        return price.matches("^[0-9]+(\\.0+)?$");
    }

    public static boolean isPriceZero(String price){
        if (price==null)
            return true;
        // Only literal zero forms match: "0" and "0.00" are true, while "00", "-0" and "0.10" are
        // false; null counts as zero.
        return price.matches("^0(\\.0+)?$");
    }

    /**
     * 判断是否是0
     */
    public static boolean isPriceZero(Double price){
        // The price is unboxed here, so it must not be null.
        return Math.abs(price) < 1e-10;
    }

    /**
     * 保留两位小数，补零
     */
    public static String format(float a){
        // Always two decimals, for example 3 gives "3.00" and 2.5 gives "2.50"; the separator
        // follows the default locale.
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(a);
    }

    /**
     * 保留两位小数，补零
     */
    public static String format(double a){
        DecimalFormat df=new DecimalFormat("0.00");
        return df.format(a);
    }

    /**
     * 取最小值
     */
    public static String min(String a,String b){
        BigDecimal bd_a = new BigDecimal(a);
        BigDecimal bd_b = new BigDecimal(b);

        // Values are compared as doubles and the result comes back through String.valueOf, so "5"
        // and "3" give "3.0".
        double min = Math.min(bd_a.doubleValue(), bd_b.doubleValue());
        return String.valueOf(min);
    }

    /**
     * 格式化为两位小数
     */
    public static String priceFormat(String price){
        // Input that is not a number comes back unchanged; "12.5" gives "12.50".
        try {
            double priceD = Double.parseDouble(price);
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            return decimalFormat.format(priceD);
        } catch (NumberFormatException e) {
            return price;
        }

    }

    /**
     * 格式化为int
     */
    public static String priceFormatInt(String price){
        try {
            double priceD = Double.parseDouble(price);
            // The "0" pattern rounds half-even, so "2.5" gives "2" and "3.5" gives "4".
            DecimalFormat decimalFormat = new DecimalFormat("0");
            return decimalFormat.format(priceD);
        } catch (NumberFormatException e) {
            return price;
        }

    }

    public static Double priceAdd(String a, String b){
        // Parsing the strings as BigDecimal keeps the sum exact: "0.1" plus "0.2" gives 0.3 rather
        // than 0.30000000000000004.
        BigDecimal bd_a = new BigDecimal(a);
        BigDecimal bd_b = new BigDecimal(b);
        BigDecimal bd_result = bd_a.add(bd_b);
        return bd_result.doubleValue();
    }

    public static Double priceAdd(Double a, String b){
        // valueOf goes through Double.toString, so 0.1 enters as 0.1 and not as its long binary
        // expansion.
        BigDecimal bd_a = BigDecimal.valueOf(a);
        BigDecimal bd_b = new BigDecimal(b);
        return bd_a.add(bd_b).doubleValue();
    }

    public static Double priceAdd(Double a, Double b){
        BigDecimal bd_a = BigDecimal.valueOf(a);
        BigDecimal bd_b = BigDecimal.valueOf(b);
        return bd_a.add(bd_b).doubleValue();
    }

    public static double priceSub(String a, String b){
        // Works the same way as addition; "1.0" minus "0.9" gives 0.1.
        BigDecimal bd_a = new BigDecimal(a);
        BigDecimal bd_b = new BigDecimal(b);
        BigDecimal bd_result = bd_a.subtract(bd_b);
        return bd_result.doubleValue();
    }

    public static double priceSub(String a, Double b){
        BigDecimal bd_a = new BigDecimal(a);
        BigDecimal bd_b = BigDecimal.valueOf(b);
        return bd_a.subtract(bd_b).doubleValue();
    }

    public static double priceSub(Double a, String b){
        BigDecimal bd_a = BigDecimal.valueOf(a);
        BigDecimal bd_b = new BigDecimal(b);
        return bd_a.subtract(bd_b).doubleValue();
    }

    public static double priceSub(Double a, Double b){
        BigDecimal bd_a = BigDecimal.valueOf(a);
        BigDecimal bd_b = BigDecimal.valueOf(b);
        return bd_a.subtract(bd_b).doubleValue();
    }

}
