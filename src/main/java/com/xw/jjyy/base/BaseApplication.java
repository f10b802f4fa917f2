/*
 * Runs once at app start. It stores itself as a static context for getContext and initialises
 * Realm before any screen opens a Realm instance. It also registers lifecycle callbacks that add
 * each created activity to ActivityStackManager and remove it when destroyed; the other callbacks
 * do nothing.
 */
package com.xw.jjyy.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.xw.jjyy.utils.ActivityStackManager;

import io.realm.Realm;

/**
 * Gives AppUtil and UrlValueUtils their context, opens Realm, and keeps ActivityStackManager's list
 * of open screens.
 */
public class BaseApplication extends Application {

    /**
     * Set in onCreate and null before then, so getContext returns null if called earlier.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        // Must run before any Realm.getDefaultInstance call made by the screens.
        Realm.init(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Together with the removal in onActivityDestroyed, this tells the manager about
                // each activity from its creation until its destruction.
                ActivityStackManager.getInstance().addActivity(activity);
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

            @Override
            public void onActivityDestroyed(Activity activity) {
                ActivityStackManager.getInstance().removeActivity(activity);
            }
        });
    }
}
