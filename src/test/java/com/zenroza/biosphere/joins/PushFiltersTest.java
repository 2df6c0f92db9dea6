/*
 * Resolves the intents a push SDK sends through the package manager and checks that each matches
 * exactly one component of the app. The broadcast carries the package name both as category and as
 * target package, and the service intent carries it as target package, so only this app's
 * components can match.
 */
package com.zenroza.biosphere.joins;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.zenroza.biosphere.receiver.PushMessageReceiver;
import com.zenroza.biosphere.service.PushService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Push delivery: the push SDK finds the app's receiver and service by their actions (the receiver
 * by the app's package as category), as the manifest declares them.
 */
@RunWith(RobolectricTestRunner.class)
public class PushFiltersTest {

    @Test
    public void thePushSdkFindsTheReceiverAndTheServiceByTheirActions() {
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();

        Intent message = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE")
                .addCategory(app.getPackageName()).setPackage(app.getPackageName());
        // Robolectric answers this query from the manifest's intent filters, so nothing has to be
        // registered at run time.
        List<ResolveInfo> receivers = pm.queryBroadcastReceivers(message, 0);
        assertEquals(1, receivers.size());
        assertEquals(PushMessageReceiver.class.getName(), receivers.get(0).activityInfo.name);

        Intent user = new Intent("cn.jiguang.user.service.action").setPackage(app.getPackageName());
        // A second service with this action would raise the count and fail the size check.
        List<ResolveInfo> services = pm.queryIntentServices(user, 0);
        assertEquals(1, services.size());
        assertEquals(PushService.class.getName(), services.get(0).serviceInfo.name);
    }
}
