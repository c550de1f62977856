/*
 * Keeps one shared stack of live activities: screens register and unregister through addActivity
 * and removeActivity, and finishAllActivity or AppExit close whatever is still registered. The
 * stack holds the activities themselves, so each stays referenced until it is removed or the stack
 * is cleared.
 */
package com.brisario.brisario.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import java.util.Stack;

/**
 * The app's activity stack: screens add themselves when created; AppExit closes them all and ends the app.
 */
public class AppManager {
    private static final AppManager instance = new AppManager();
    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (!activity.isFinishing()) activity.finish();
        }
        activityStack.clear();
    }

    /**
     * Finishes every registered screen first, then stops the package's background processes and
     * finally kills this process, so nothing after this call runs.
     */
    public void AppExit(Context context) {
        finishAllActivity();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        manager.killBackgroundProcesses(context.getPackageName());
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
