package com.brisario.brisario.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

/**
 * Picture decoding.
 */
public class ImageUtils {
    /** The picture at path decoded at a reduced size that still covers reqWidth x reqHeight. */
    public static Bitmap getSmallBitmap(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) sample *= 2;
        options.inSampleSize = sample;
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * {width, height} of the picture at path, a file path or a content:// or file:// URI string as
     * the picker hands them on. Only the bounds are decoded; a picture that cannot be read gives -1
     * for both.
     */
    public static int[] getImageWidthHeight(Context context, String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        if (path != null && (path.startsWith("content:") || path.startsWith("file:"))) {
            try (InputStream in = context.getContentResolver().openInputStream(Uri.parse(path))) {
                BitmapFactory.decodeStream(in, null, options);
            } catch (IOException e) {
                Log.e("img_url", "decode bounds failed", e);
            }
        } else {
            BitmapFactory.decodeFile(path, options);
        }
        return new int[]{options.outWidth, options.outHeight};
    }
}
