// Stand-in for UMeng share's UMImage, written from this app's calls.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) { this.url = url; }
}
