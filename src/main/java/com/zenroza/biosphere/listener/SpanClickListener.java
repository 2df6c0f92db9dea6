/*
 * A single callback with no arguments, for a click on a username.
 */
package com.zenroza.biosphere.listener;

public interface SpanClickListener {
    void onUsernameClick();
}
