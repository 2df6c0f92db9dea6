/*
 * Clamps an integer at zero, so negative sizes become zero.
 */
package com.zenroza.biosphere.widget.divider;

/**
 * Description:检查工具类
 */
public class CheckUtil {
    private CheckUtil() {
    }

    public static int ensureNatural(int size) {
        return Math.max(size, 0);
    }
}
