// Stand-in for the Aliyun player engine (not served): the error codes that the project compares and
// those that the stand-in engine reports.
package com.aliyun.player.bean;

public enum ErrorCode {
    /** The server refused the play auth (an expired auth, as the course player reads it). */
    ERROR_SERVER_POP_UNKNOWN(1),
    /** prepare() was called without a source, or with an empty URL. */
    ERROR_DATASOURCE_EMPTY(2),
    /** The source could not be opened (a missing local file, an unreadable stream). */
    ERROR_LOADING_FAILED(3);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
