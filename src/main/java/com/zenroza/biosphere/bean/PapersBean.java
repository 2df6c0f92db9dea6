/*
 * Declares an empty class, with no state or behaviour for instances to hold.
 */
package com.zenroza.biosphere.bean;

public class PapersBean {
}
