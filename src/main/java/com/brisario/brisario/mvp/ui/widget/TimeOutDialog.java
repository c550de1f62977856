/*
 * Wraps a Dialog whose content is inflated from time_out_layout; its retry_btn TextView carries
 * both the text and the retry click listener. The dialog starts out not closing on outside
 * touches, and the other methods pass straight through to it.
 */
package com.brisario.brisario.mvp.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.brisario.brisario.R;

/**
 * 说明：自定义超时对话框
 */

public class TimeOutDialog {
    public  Dialog mDialog;
    private TextView textView;
    public static TimeOutDialog dialog;



    public TimeOutDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.time_out_layout, null);
        // Cast to TextView, so retry_btn must be a TextView or subclass; setDialogText and
        // setOnretryClickListener both act on it.
        textView = (TextView) view.findViewById(R.id.retry_btn);
        // Uses the app's dialog style for the window's theme.
        mDialog = new Dialog(context,R.style.dialog);
        mDialog.setContentView(view);
        mDialog.setCanceledOnTouchOutside(false);
    }

    public void show(){
        mDialog.show();
    }

    public void setDialogText(String str){
        textView.setText(str);
    }

    public void setDialogImageSrc(int resId){
    }


    public void setCanceledOnTouchOutside(boolean b){
        mDialog.setCanceledOnTouchOutside(b);
    }

    public void dismiss() {
        // Checking isShowing first makes repeated dismiss calls do nothing.
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void setOnretryClickListener(View.OnClickListener listener) {
        if (textView != null) {
            textView.setOnClickListener(listener);
        }
    }

    public boolean isShowing(){
        return mDialog.isShowing();
    }

}
