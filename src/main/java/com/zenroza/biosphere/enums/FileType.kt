/*
 * Maps each listed file format to an integer code, numbered 1 to 6.
 */
package com.zenroza.biosphere.enums

enum class FileType(val type: Int) {
    DOC(1),

    PDF(2),

    XLS(3),

    TXT(4),

    PPT(5),

    UN_KNOW(6)
}
