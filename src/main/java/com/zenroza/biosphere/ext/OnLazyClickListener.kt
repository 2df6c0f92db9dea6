/*
 * Forwards a click to onLazyClick only when the view is non-null and clickEnable returns true for
 * it.
 */
package com.zenroza.biosphere.ext

import android.view.View

interface OnLazyClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        if (v != null && clickEnable(v)) {
            onLazyClick(v)
        }
    }

    fun onLazyClick(v: View)
}
