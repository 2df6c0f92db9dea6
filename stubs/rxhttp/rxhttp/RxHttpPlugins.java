// Small working replacement for library RxHttp (not served): holds the OkHttpClient that requests
// use and the debug switch that logs them.
package rxhttp;

import okhttp3.OkHttpClient;

public class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static OkHttpClient okHttpClient;
    private static boolean debug;

    private RxHttpPlugins() {
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }

    public static synchronized RxHttpPlugins init(OkHttpClient client) {
        okHttpClient = client;
        return INSTANCE;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        RxHttpPlugins.debug = debug;
        return this;
    }

    public static boolean isDebug() {
        return debug;
    }
}
