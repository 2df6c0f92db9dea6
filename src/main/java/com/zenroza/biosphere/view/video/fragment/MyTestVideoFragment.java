/*
 * Declares an empty class with no fields, methods or supertype.
 */
package com.zenroza.biosphere.view.video.fragment;

public class MyTestVideoFragment {
}
