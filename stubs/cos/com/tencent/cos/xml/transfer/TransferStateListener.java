// Stand-in for the Tencent COS SDK (not served): a transfer moved to another stage.
package com.tencent.cos.xml.transfer;

public interface TransferStateListener {

    void onStateChanged(TransferState state);
}
