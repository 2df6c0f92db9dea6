/*
 * Fixed set of emoji, each pairing its numeric code point with the matching UTF-16 string.
 */
package com.zenroza.biosphere.constants

enum class EmojiConstants(val unicode: Int, val emoji: String)  {
    TEARS_JOY(0x1F602, "\uD83D\uDE02"),
    GRINNING(0x1F600, "\uD83D\uDE00"),
    PLEADING_FACE(0x1F97A, "\uD83E\uDD7A"),
    ROSE(0x1F339, "\uD83C\uDF39"),
    THUMBS_UP(0x1F44D, "\uD83D\uDC4D");
}
