// Stand-in for the Tencent COS SDK (not served): the stages of a transfer.
package com.tencent.cos.xml.transfer;

/**
 * Lacks the SDK's paused and canceled states.
 */
public enum TransferState {
    WAITING,
    IN_PROGRESS,
    COMPLETED,
    FAILED
}
