package com.brisario.brisario.app.utils;

import com.zhihu.matisse.filter.Filter;

/**
 * Photo picker filter: a GIF must be at least minWidth x minHeight px and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {
    public final int minWidth;
    public final int minHeight;
    public final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSizeInBytes) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSizeInBytes;
    }
}
