/*
 * getTotalCacheSize walks both cache folders recursively and formats the byte total; clearAllCache
 * empties the same two folders.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and external).
 */
public class DataCleanManager {
    public static String getTotalCacheSize(Context context) {
        return formatSize(size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long size(File file) {
        // An absent folder, such as no external cache, or a missing file counts as 0 bytes; a
        // folder that cannot be listed also adds nothing.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) size += size(child);
        return size;
    }

    /** Deletes what the folder holds, keeping the folder. */
    private static void delete(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subfolders are emptied first because File.delete does not remove a folder that still
            // has content.
            if (child.isDirectory()) delete(child);
            child.delete();
        }
    }

    public static String formatSize(double size) {
        // Below one kilobyte the result is "0K"; otherwise the size is divided by 1024 until it
        // drops under 1024 or reaches TB, e.g. 1536 gives one division and "1.50KB", 3145728 gives
        // two and "3.00MB".
        if (size < 1024) return "0K";
        String[] units = {"KB", "MB", "GB", "TB"};
        int i = -1;
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return String.format(Locale.US, "%.2f%s", size, units[i]);
    }
}
