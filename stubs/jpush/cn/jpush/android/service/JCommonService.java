// Stand-in for the JPush SDK (not served): the service the SDK binds through the app's subclass.
// There is nothing to bind to here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
