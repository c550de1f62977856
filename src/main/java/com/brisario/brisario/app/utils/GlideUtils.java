/*
 * Each loader builds RequestOptions, adds the placeholder as both the loading and the error image
 * when it is non-zero, and hands the model to Glide for the target view.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading through Glide. The model may be a URL, a path, a Uri, a File or a Bitmap; placeholder 0 means none.
 */
public class GlideUtils {
    private static final int ROUND_RADIUS_DP = 6;

    public static void GlideLoad(Context context, Object model, int placeholder, ImageView view) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(context).load(model).apply(options).into(view);
    }

    public static void GlideRoundedLoad(Context context, Object model, int placeholder, ImageView view) {
        // The corner radius is 6 dp in pixels, e.g. 18 px at density 3; Math.max keeps it at least
        // 1 px, since RoundedCorners accepts only a positive radius.
        int radius = (int) (ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(Math.max(radius, 1)));
        if (placeholder != 0) options = options.placeholder(placeholder).error(placeholder);
        Glide.with(context).load(model).apply(options).into(view);
    }

    /**
     * Loads a drawable resource id with Glide's default options and no placeholder.
     */
    public static void GliedDrawable(Context context, int resId, ImageView view) {
        Glide.with(context).load(resId).into(view);
    }
}
