/*
 * Brings the app back after it exits: onStartCommand schedules the launch on the main looper, and
 * the service stops itself once the launch intent has been sent.
 */
package com.brisario.brisario.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

/**
 * Restarts the app: after "Delayed" ms it opens the launch screen of "PackageName" and stops itself.
 */
public class killSelfService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, falls back to this app's own
        // package and a 2000 ms delay.
        String packageName = intent == null ? getPackageName() : intent.getStringExtra("PackageName");
        long delayed = intent == null ? 2000 : intent.getLongExtra("Delayed", 2000);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            Intent launch = getPackageManager().getLaunchIntentForPackage(packageName);
            // When the package has no launch activity nothing opens, but the service still stops.
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(launch);
            }
            stopSelf();
        }, delayed);
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
