// Stand-in for the Aliyun player engine (not served): makes the stand-in engine.
package com.aliyun.player;

import android.content.Context;

public class AliPlayerFactory {

    public static AliPlayer createAliPlayer(Context context) {
        return new AliPlayer(context.getApplicationContext());
    }
}
