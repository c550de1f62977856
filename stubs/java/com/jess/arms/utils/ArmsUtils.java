// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private static Context sAppContext;

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        // Keeping the application here is this stub's own step; until it runs, snackbarText and
        // startActivity(Intent) do nothing.
        sAppContext = app;
        return ((App) app).getAppComponent();
    }

    private static AppManager appManager() {
        return sAppContext == null ? null : ((App) sAppContext).getAppComponent().appManager();
    }

    private static Activity frontActivity() {
        AppManager manager = appManager();
        if (manager == null) return null;
        Activity activity = manager.getCurrentActivity();
        return activity != null ? activity : manager.getTopActivity();
    }

    /** Starts the intent from the activity in front, or from the application as a new task. */
    public static void startActivity(Intent intent) {
        Activity activity = frontActivity();
        if (activity != null) {
            activity.startActivity(intent);
        } else if (sAppContext != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sAppContext.startActivity(intent);
        }
    }

    public static void startActivity(Activity activity, Class<?> cls) {
        activity.startActivity(new Intent(activity, cls));
    }

    /** Shows the text to the user (as a toast over the activity in front). */
    public static void snackbarText(String text) {
        // MVPArms shows a Snackbar here; this stub shows a Toast instead.
        Activity activity = frontActivity();
        Context context = activity != null ? activity : sAppContext;
        if (context == null || text == null) return;
        Runnable show = () -> Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) show.run();
        else new Handler(Looper.getMainLooper()).post(show);
    }
}
