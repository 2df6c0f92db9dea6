/*
 * Serializable pair of a channel id and its order, kept in public fields with no checks.
 */
package com.zenroza.biosphere.entity;

import java.io.Serializable;

public class ChannelBean implements Serializable {
    public int id;
    public int order;
}
