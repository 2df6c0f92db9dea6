package com.zenroza.biosphere.utils;

import java.util.List;
import java.util.Objects;

/**
 * Content comparisons for the list diff callbacks.
 */
public class CompareUtil {

    /**
     * True when both lists hold equal elements in the same order. Null and empty count as the same
     * content, since both show nothing.
     */
    public static boolean isSameContent(List<?> oldList, List<?> newList) {
        boolean oldEmpty = oldList == null || oldList.isEmpty();
        boolean newEmpty = newList == null || newList.isEmpty();
        if (oldEmpty || newEmpty) {
            return oldEmpty == newEmpty;
        }
        if (oldList.size() != newList.size()) {
            return false;
        }
        for (int i = 0; i < oldList.size(); i++) {
            if (!Objects.equals(oldList.get(i), newList.get(i))) {
                return false;
            }
        }
        return true;
    }
}
