/*
 * Declares an annotation with no members, kept in source only.
 */
package com.zenroza.biosphere.widget.divider.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DecorationOrientType {
}
