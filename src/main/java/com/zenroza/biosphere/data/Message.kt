/*
 * Read-only record of one message with author details, text and time.
 */
package com.zenroza.biosphere.data

class Message(
    val id: Int,
    val userName: String,
    val avatar: String,
    val role: Int,
    val text: String,
    val time: Long) {
}
