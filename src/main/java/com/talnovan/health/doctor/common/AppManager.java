/*
 * Keeps a static list of live activities by registering lifecycle callbacks on the application, so
 * that finishAll can close every open screen except one. init must be called before the activities
 * to be tracked are created, because ones created earlier never enter the list. Only creation and
 * destruction change the list.
 */
package com.talnovan.health.doctor.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈
 */
public class AppManager {

    /**
     * Ordered by creation, it holds each activity until that activity is destroyed.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }

    /**
     * 关闭除 keep 以外的所有页面
     */
    public static void finishAll(Activity keep) {
        // Loops over a copy so that removals made by onActivityDestroyed cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            // Compares by identity; a null keep finishes every tracked activity.
            if (activity != keep) {
                activity.finish();
            }
        }
    }
}
