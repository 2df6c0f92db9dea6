/*
 * Debounces clicks per view, with no shared state between views.
 */
package com.zenroza.biosphere.ext

import android.view.View
import com.zenroza.biosphere.R

/** Clicks on one view closer together than this are dropped. */
private const val CLICK_INTERVAL = 500L

/**
 * Whether a click on this view may go through: not when the last one that did was less than
 * CLICK_INTERVAL ms ago. The time of each accepted click is kept on the view.
 */
fun clickEnable(view: View): Boolean {
    val now = System.currentTimeMillis()
    val last = view.getTag(R.id.last_click_time) as? Long
    // For example, with last at 1000 and now at 1300, 300 < 500, so the click is blocked. The tag
    // is left as it was, so clicks pass again from 1500.
    if (last != null && now - last < CLICK_INTERVAL) {
        return false
    }
    view.setTag(R.id.last_click_time, now)
    return true
}
