/*
 * Forwarders to the Context.dp2px extensions, one for Float and one for Int.
 */
package com.zenroza.biosphere.ext

import android.content.Context

/**
 * dp to px for code without a Context receiver, e.g. adapters: dp2px(context, 18f). Truncates like
 * the Context extensions it calls.
 */
fun dp2px(context: Context, value: Float): Int = context.dp2px(value)

fun dp2px(context: Context, value: Int): Int = context.dp2px(value)
