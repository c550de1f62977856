// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.integration.cache;

import android.content.Context;

/** Kinds of cache the framework makes, each with its entry limit. */
public enum CacheType {
    RETROFIT_SERVICE_CACHE(150), CACHE_SERVICE_CACHE(150), EXTRAS(500), ACTIVITY_CACHE(80), FRAGMENT_CACHE(80);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize(Context context) {
        return maxSize;
    }
}
