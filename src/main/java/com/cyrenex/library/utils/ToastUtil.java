/*
 * Shows short toasts centered on screen through one shared Toast built from the context passed to
 * init. init must run before either showToast, because the first call creates the Toast from that
 * stored context. Later calls reuse the same Toast and only change its text.
 */
package com.cyrenex.library.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {
    /**
     * Reusing one Toast means a new message replaces the text on screen rather than queueing
     * another toast.
     */
    private static Toast sToast;
    private static Context sContext;

    /**
     * 初始化ToastUtil
     *
     * @param applicationContext 全局ApplicationContext
     */
    public static void init(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        sContext = applicationContext;
    }

    public static void showToast(String msg) {
        // Null or empty messages are ignored.
        if (TextUtils.isEmpty(msg)) return;
        if (sToast == null) {
            sToast = Toast.makeText(sContext, msg, Toast.LENGTH_SHORT);
            sToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            sToast.setText(msg);
        }
        sToast.show();
    }

    public static void testLog(String msg) {
    }

    /**
     * @param resId 例如：R.string.hello_world
     */
    public static void showToast(int resId) {
        // This overload has no empty check; the resource id is resolved by the Toast.
        if (sToast == null) {
            sToast = Toast.makeText(sContext, resId, Toast.LENGTH_SHORT);
            sToast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            sToast.setText(resId);
        }
        sToast.show();
    }
}
