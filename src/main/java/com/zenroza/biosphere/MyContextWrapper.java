/*
 * Wraps a Context so that each call to the two-argument registerReceiver first logs the receiver
 * and every action in its filter, then registers through the base context. Each unregisterReceiver
 * call is logged the same way before it is passed on.
 */
package com.zenroza.biosphere;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

public class MyContextWrapper extends ContextWrapper {
    private static final String TAG = "MyContextWrapper";

    public MyContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        // Log the receiver and its actions before registering
        Log.d(TAG, "-------注册平台包名:" + receiver + "开始-------");
        printAction(filter, 0);
        Log.d(TAG, "-------注册平台包名: " + receiver + "结束-------");
        return super.registerReceiver(receiver, filter);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        Log.d(TAG, "Unregistering receiver: " + receiver);
        super.unregisterReceiver(receiver);
    }

    /**
     * Logs the action at index, then calls itself with the next index, so a filter with three
     * actions produces three log lines and recursion four levels deep.
     */
    private void printAction(IntentFilter filter, int index) {
        try {
            Log.d(TAG, "-------注册的广播行为: " + filter.getAction(index));
            printAction(filter, index + 1);
        } catch (Exception e) {
            // getAction throws past the last action, which ends the recursion
        }
    }
}
