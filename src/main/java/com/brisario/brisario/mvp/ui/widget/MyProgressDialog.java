/*
 * Wraps a platform ProgressDialog set up so that neither the back key nor an outside touch closes
 * it, leaving dismiss as the way to close it. show and dismiss check isShowing first, so repeated
 * calls in either direction do nothing extra.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Indeterminate progress dialog with a message, not cancelable by the back key.
 */
public class MyProgressDialog {
    public ProgressDialog mDialog;

    public MyProgressDialog(Context context, String text) {
        mDialog = new ProgressDialog(context);
        mDialog.setMessage(text);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void setDialogText(String text) {
        mDialog.setMessage(text);
    }

    public void show() {
        if (!mDialog.isShowing()) mDialog.show();
    }

    public void dismiss() {
        if (mDialog.isShowing()) mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }
}
