// Stand-in for the JPush SDK (cn.jpush.android.api): only the members this app calls; no push service here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    /**
     * Does nothing in this stub, unlike the JPush SDK, whose init starts its push service.
     */
    public static void init(Context context) {
    }
}
