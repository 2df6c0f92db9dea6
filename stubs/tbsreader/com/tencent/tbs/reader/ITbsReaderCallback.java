// Stand-in for the TBS file reader SDK (not served): the reader's event callback.
package com.tencent.tbs.reader;

public interface ITbsReaderCallback {
    void onCallBackAction(Integer actionType, Object args, Object result);
}
