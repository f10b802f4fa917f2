/*
 * A process-wide list of live activities behind one eagerly created singleton. It only stays
 * current while add and remove are called from lifecycle callbacks.
 */
package com.xw.jjyy.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens, fed by BaseApplication's lifecycle callbacks.
 */
public class ActivityStackManager {
    private static final ActivityStackManager instance = new ActivityStackManager();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void finishAllActivities() {
        // The loop runs over a copy because finishing can lead to removeActivity. That call would
        // otherwise change the list mid-loop and throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
    }
}
