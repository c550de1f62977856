// Stand-in for Matisse (image picker), written from this app's calls. Picking is left to the device's own picker:
// forResult starts the system's image chooser, and the results are read back from the returned Intent.
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    static Context appContext;
    final Activity activity;
    final Fragment fragment;

    private Matisse(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        appContext = activity.getApplicationContext();
    }

    public static Matisse from(Activity activity) { return new Matisse(activity, null); }

    public static Matisse from(Fragment fragment) { return new Matisse(fragment.requireActivity(), fragment); }

    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) { return new SelectionCreator(this); }

    public SelectionCreator choose(Set<MimeType> types) { return choose(types, true); }

    public static List<Uri> obtainResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }

    /** File paths of the picked images; content the media store has no file for is copied to the cache folder. */
    public static List<String> obtainPathResult(Intent data) {
        List<String> paths = new ArrayList<>();
        for (Uri uri : obtainResult(data)) {
            if ("file".equals(uri.getScheme())) { paths.add(uri.getPath()); continue; }
            String path = null;
            try (Cursor c = appContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (c != null && c.moveToFirst() && c.getColumnIndex(MediaStore.MediaColumns.DATA) >= 0)
                    path = c.getString(c.getColumnIndex(MediaStore.MediaColumns.DATA));
            } catch (Exception ignored) { }
            // The library returns paths its own screen recorded; here a path that is unknown or
            // not on disk is replaced by a cache copy, and content that cannot be copied is
            // dropped.
            if (path == null || !new File(path).exists()) path = copyToCache(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String copyToCache(Uri uri) {
        File out = new File(appContext.getCacheDir(), "picked_" + System.nanoTime() + ".jpg");
        try (InputStream in = appContext.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) os.write(buf, 0, n);
            return out.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
