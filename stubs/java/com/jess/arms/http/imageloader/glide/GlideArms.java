// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/** The framework's Glide entry, mapped onto plain Glide. */
public final class GlideArms {
    private GlideArms() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
