/*
 * Equality checks on lists, used to decide whether a list's content changed.
 */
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
            // For example, null against [] gives true, and null against [a] gives false.
            return oldEmpty == newEmpty;
        }
        if (oldList.size() != newList.size()) {
            return false;
        }
        for (int i = 0; i < oldList.size(); i++) {
            // Objects.equals lets null elements compare equal to each other.
            if (!Objects.equals(oldList.get(i), newList.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * True when the lists' first two elements are equal (or all of them, if a list is shorter), as
     * the diff callbacks compare apply-info lists; both lists are non-null.
     */
    public static boolean isSameFirstTwo(List<?> oldList, List<?> newList) {
        // [a,b,c] against [a,b,d] gives true; [a] against [a,b] gives false, as the sub-lists
        // differ in length.
        return oldList.subList(0, Math.min(2, oldList.size())).equals(newList.subList(0, Math.min(2, newList.size())));
    }
}
