// Stand-in for LargeImageView's FileBitmapDecoderFactory, written from this app's calls.
package com.shizhefei.view.largeimage.factory;

import java.io.File;

public class FileBitmapDecoderFactory {
    public final File file;

    public FileBitmapDecoderFactory(File file) { this.file = file; }
}
