/*
 * Declares no methods, so an implementation of it offers no requests.
 */
package com.zenroza.biosphere.api;

public interface MineApi {
}
