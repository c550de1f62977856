// Stand-in for the "gavin" LogReport crash-log upload service, written from this app's calls. No upload service is
// present here, so there is nothing to send logs to.
package com.gavin.library;

import android.content.Context;

public class LogReport {
    private static final LogReport INSTANCE = new LogReport();

    public static LogReport getInstance() { return INSTANCE; }

    public void upload(Context context) { }
}
