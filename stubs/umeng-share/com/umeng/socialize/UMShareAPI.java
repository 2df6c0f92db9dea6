// Stand-in for the Umeng share SDK (not served): no third-party app is installed here and none
// authorises the user. Only a test may change that, with setTestAuthResult: the platform then counts
// as installed and getPlatformInfo hands back the test's map. Callbacks come on the main thread.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    private static UMShareAPI instance;

    private static final Map<SHARE_MEDIA, Map<String, String>> TEST_AUTH = new EnumMap<>(SHARE_MEDIA.class);

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<SHARE_MEDIA> authorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private UMShareConfig shareConfig = new UMShareConfig();

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests only: the platform counts as installed and hands back this user data on sign-in;
     * null takes it back (and drops any authorisation it gave).
     */
    public static synchronized void setTestAuthResult(SHARE_MEDIA platform, Map<String, String> data) {
        if (data == null) {
            TEST_AUTH.remove(platform);
            if (instance != null) {
                instance.authorized.remove(platform);
            }
        } else {
            TEST_AUTH.put(platform, new HashMap<>(data));
        }
    }

    private static synchronized Map<String, String> testAuth(SHARE_MEDIA platform) {
        Map<String, String> data = TEST_AUTH.get(platform);
        return data == null ? null : new HashMap<>(data);
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return testAuth(platform) != null;
    }

    public void setShareConfig(UMShareConfig config) {
        // The config is kept but never read, so its options change nothing here, unlike the SDK.
        shareConfig = config;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        return authorized.contains(platform);
    }

    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        authorized.remove(platform);
        if (listener != null) {
            mainHandler.post(() -> listener.onComplete(platform, UMAuthListener.ACTION_DELETE, new HashMap<>()));
        }
    }

    /** Signs in on the platform and hands back the user's data: none here unless a test set it. */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Map<String, String> data = testAuth(platform);
        if (data != null) {
            authorized.add(platform);
        }
        if (listener == null) {
            return;
        }
        // onStart is never called here, while the SDK calls it before the result.
        mainHandler.post(() -> {
            if (data != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, data);
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE,
                        new IllegalStateException(platform + " is not installed"));
            }
        });
    }

    /** No platform screen is ever started, so there is no result to take. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
