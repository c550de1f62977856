package com.brisario.brisario.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

/**
 * Saves a picture to the gallery.
 */
public class ImgUtils {
    /**
     * Inserts the bitmap into the gallery, titled with the current time in ms, and returns the new
     * entry's URI string, or null on failure.
     */
    public static String savePic(Context context, Bitmap bitmap) {
        return MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "img_" + System.currentTimeMillis(), null);
    }
}
