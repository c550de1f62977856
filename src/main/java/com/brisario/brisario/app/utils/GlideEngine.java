/*
 * Implements the picker's ImageEngine with one Glide request per call, each bound to the given
 * context and delivered straight into the ImageView.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * Photo picker image loading through Glide.
 */
public class GlideEngine implements ImageEngine {
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // Grid thumbnails are scaled to a resize x resize square and centre-cropped, with the
        // picker's placeholder shown while loading.
        Glide.with(context).load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).placeholder(placeholder).override(resize, resize).centerCrop().into(imageView);
    }

    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }

    /**
     * Returning true lets the picker show GIFs animated; GIF previews use the same request as
     * still images, and Glide decodes the animation itself.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView);
    }
}
