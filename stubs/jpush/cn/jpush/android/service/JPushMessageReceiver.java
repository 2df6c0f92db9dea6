// Stand-in for the JPush SDK (not served): the base of the app's push receiver. With no push server
// nothing is delivered, so onReceive dispatches nothing; the callbacks are empty for subclasses to
// override (a test may call them directly with its own messages).
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

    /** The user tapped a notification. */
    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    /** An SDK command finished. */
    public void onCommandResult(Context context, CmdMessage message) {
    }
}
