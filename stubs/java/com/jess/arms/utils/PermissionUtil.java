// Stand-in for MVPArms (com.jess.arms 2.x), written from this app's calls.
package com.jess.arms.utils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/** Asks for the permissions not yet granted and reports the outcome to the callback. */
public final class PermissionUtil {
    private PermissionUtil() {
    }

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure(List<String> permissions);

        void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions);
    }

    public static void requestPermission(RequestPermission callback, RxPermissions rxPermissions, RxErrorHandler errorHandler, String... permissions) {
        if (permissions == null || permissions.length == 0) return;
        List<String> needRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (!rxPermissions.isGranted(permission)) needRequest.add(permission);
        }
        if (needRequest.isEmpty()) {
            callback.onRequestPermissionSuccess();
            return;
        }
        rxPermissions.requestEach(needRequest.toArray(new String[0])).toList().subscribe(results -> {
            List<String> denied = new ArrayList<>();
            List<String> neverAsk = new ArrayList<>();
            for (RxPermissions.Permission p : results) {
                if (p.granted) continue;
                if (p.shouldShowRequestPermissionRationale) denied.add(p.name);
                else neverAsk.add(p.name);
            }
            // If some permissions are refused with rationale and others with never-ask-again, this
            // stub calls only the never-ask-again callback; MVPArms calls both, the plain failure
            // one first.
            if (!neverAsk.isEmpty()) callback.onRequestPermissionFailureWithAskNeverAgain(neverAsk);
            else if (!denied.isEmpty()) callback.onRequestPermissionFailure(denied);
            else callback.onRequestPermissionSuccess();
        }, errorHandler::handleError);
    }
}
