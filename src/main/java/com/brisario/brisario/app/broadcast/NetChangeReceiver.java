/*
 * Turns each connectivity broadcast into one EventBus post of a Boolean, so subscribers on that
 * tag learn the state without querying ConnectivityManager themselves.
 */
package com.brisario.brisario.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.simple.eventbus.EventBus;

/**
 * Posts whether the device has a network, tag "NetworkChangedReceiver", on each connectivity change.
 */
public class NetChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager, no active network, or a network that exists but is not
        // yet connected all give false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        EventBus.getDefault().post(info != null && info.isConnected(), "NetworkChangedReceiver");
    }
}
