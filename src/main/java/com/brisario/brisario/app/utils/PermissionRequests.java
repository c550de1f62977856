/*
 * Wraps PermissionUtil.requestPermission with a callback that runs onGranted on success, shows a
 * short toast on a plain refusal and does nothing when the user chose never to ask again; the
 * RxPermissions and RxErrorHandler are passed through unchanged.
 */
package com.brisario.brisario.app.utils;

import android.content.Context;

import com.brisario.brisario.R;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The presenters' common permission request: onGranted runs once all are granted; a refusal shows
 * failed_obtain_permission, a refusal with "never ask again" shows nothing.
 */
public class PermissionRequests {
    public static void request(Context context, RxPermissions rxPermissions, RxErrorHandler errorHandler,
                               Runnable onGranted, String... permissions) {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                onGranted.run();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                T.showShort(context.getString(R.string.failed_obtain_permission));
            }

            // Left empty: a permanent refusal ends the request silently, and onGranted does not
            // run.
            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            }
        }, rxPermissions, errorHandler, permissions);
    }
}
