/*
 * Handles push-library callbacks for taps on notifications and for command results. A tap reads
 * the string under "key" in the notification extras and opens MainActivity, with MyMessageActivity
 * or MyFansActivity stacked above it when the value matches one of two fixed routes. A command
 * result with code 2005 and a non-empty message is saved through
 * App.sPreferenceProvider.setUserRegId.
 */
package com.zenroza.biosphere.receiver;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.zenroza.biosphere.App;
import com.zenroza.biosphere.MainActivity;
import com.zenroza.biosphere.view.mine.activity.MyFansActivity;
import com.zenroza.biosphere.view.mine.activity.MyMessageActivity;

public class PushMessageReceiver extends JPushMessageReceiver {

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        // A null parse result leaves data null, which falls through to the last branch and opens
        // only the main screen.
        JSONObject jsonObject = JSONObject.parseObject(notificationMessage.notificationExtras);
        String data = jsonObject == null ? null : (String) jsonObject.get("key");
        if ("biosphere://message/list".equals(data)){
            Intent homeIntent = new Intent(context, MainActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent msgIntent = new Intent(context, MyMessageActivity.class);
            msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Started as one array so MainActivity lies beneath the target screen and Back returns
            // to it; NEW_TASK is needed because this context is not an Activity.
            context.startActivities(new Intent[]{homeIntent, msgIntent});
        }else if ("biosphere://user/my_fans_list".equals(data)){
            Intent homeIntent = new Intent(context, MainActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent msgIntent = new Intent(context, MyFansActivity.class);
            msgIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivities(new Intent[]{homeIntent, msgIntent});
        } else {
            Intent homeIntent = new Intent(context, MainActivity.class);
            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(homeIntent);
        }

    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        super.onCommandResult(context, cmdMessage);
        // Other codes, or an empty message, leave the stored value as it was.
        if (cmdMessage.cmd == 2005){
            if (!TextUtils.isEmpty(cmdMessage.msg)){
                App.sPreferenceProvider.setUserRegId(cmdMessage.msg);
            }
        }
    }
}
