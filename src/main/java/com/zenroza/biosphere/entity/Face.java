/*
 * Empty holder class with an empty nested FaceTable; neither declares any members.
 */
package com.zenroza.biosphere.entity;

public class Face {
    public static class FaceTable {
    }
}
