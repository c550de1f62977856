package com.brisario.brisario.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

/**
 * Draws one picture onto another.
 */
public class BitmapUtils {
    /**
     * The background (or, when it is null, the picture of bgRes) with front drawn in its centre and logo, when given,
     * in the centre of front.
     */
    public static Bitmap mergeBitmap(Context context, Bitmap background, Bitmap front, Bitmap logo, int bgRes) {
        if (background == null) background = BitmapFactory.decodeResource(context.getResources(), bgRes);
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(result);
        if (front != null) {
            canvas.drawBitmap(front, (result.getWidth() - front.getWidth()) / 2f, (result.getHeight() - front.getHeight()) / 2f, null);
        }
        if (logo != null) {
            canvas.drawBitmap(logo, (result.getWidth() - logo.getWidth()) / 2f, (result.getHeight() - logo.getHeight()) / 2f, null);
        }
        return result;
    }
}
