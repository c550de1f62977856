/*
 * Delegates to a UpYunUtils built in the constructor, adapting this class's listener through a
 * method reference, so saveFilePhotos only forwards the compress flag.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;

import java.util.List;

/**
 * Photo upload of the clue report, the same as UpYunUtils.
 */
public class ReportUpYunUtils {
    public interface UpYunUpCompleteListener {
        void upYunComplete(List<String> urls);
    }

    private final UpYunUtils mUtils;

    public ReportUpYunUtils(List<String> paths, Context context, UpYunUpCompleteListener listener) {
        mUtils = new UpYunUtils(paths, context, listener::upYunComplete);
    }

    public void saveFilePhotos(boolean compress) {
        mUtils.saveFilePhotos(compress);
    }
}
