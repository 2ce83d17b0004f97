package com.cyrenex.library.common;

import android.content.Context;

import com.cyrenex.library.utils.ToastUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Application-wide settings: the Context, the server host the requests go to, and logging.
 * Built once when the app starts; building it again points the app at another host.
 */
public class AppClient {
    /**
     * The application context, so the static field keeps no activity alive.
     */
    private static Context sContext;
    private static String sServerHost;
    private static boolean sShowLog;

    /**
     * Null until Builder.build has run.
     */
    public static Context getContext() {
        return sContext;
    }

    public static String getServerHost() {
        return sServerHost;
    }

    public static class Builder {
        private String serverHost;
        private boolean showLog;

        public Builder setServerHost(String serverHost) {
            this.serverHost = serverHost;
            return this;
        }

        public Builder setShowLog(boolean showLog) {
            this.showLog = showLog;
            return this;
        }

        public AppClient build(Context context) {
            sContext = context.getApplicationContext();
            sServerHost = serverHost;
            // The log adapter is added only when logging turns on. A second build with logging
            // still on does not print each line twice.
            if (showLog && !sShowLog) {
                Logger.addLogAdapter(new AndroidLogAdapter());
            }
            sShowLog = showLog;
            // The toasts use the application context too.
            ToastUtil.init(sContext);
            return new AppClient();
        }
    }
}
