/*
 * Returns the installed package's versionName, or an empty string when the lookup of this package
 * fails. Flags 0 asks for no extra package details.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * The app's version name from the package manager.
 */
public class VersionInfo {
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
