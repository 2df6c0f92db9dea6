/*
 * Declares a public class with no fields, methods or constructors.
 */
package com.zenroza.biosphere.bean.course;

public class FileInfo {
}
