/*
 * Full-screen, non-focusable popup that shows a web page in an AdvancedWebView. Two buttons close
 * it: the know button just dismisses, while disagree dismisses and then finishes the host activity
 * after 500 ms. The window is dimmed to 0.3 inside the constructor, before the popup is shown;
 * only the dismiss listener undoes this. setBtnOnClickListener can replace the know button's
 * default behaviour.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.brisario.brisario.R;
import com.brisario.brisario.app.utils.WeakHandler;

import im.delight.android.webview.AdvancedWebView;

public class ComplainInfoPop extends PopupWindow {
    private Button button;

    private AdvancedWebView advancedWebView;

    private Activity mContext;

    public ComplainInfoPop(Activity context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.info_confirm, null);

        button = v.findViewById(R.id.btn_know);

        View view = v.findViewById(R.id.pop_root);
        // An empty listener still makes the root clickable, so taps on the backdrop are consumed
        // and do nothing instead of closing or passing through.
        view.setOnClickListener(v1 -> {

        });

        advancedWebView = v.findViewById(R.id.info_webview);
        // Loading starts at construction, before the popup is shown.
        advancedWebView.loadUrl("https://img.pop-app.example/vue/html/complaints_release.html");
        advancedWebView.setVerticalScrollBarEnabled(false);//可以去掉右侧滚动条

        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setContentView(v);

        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimPop);
        // Dimming happens at construction; it is reversed only when the popup is dismissed.
        backgroundAlpha(0.3f);
        this.setOnDismissListener(() -> backgroundAlpha(1f));

        //点击关闭
        button.setOnClickListener(v12 -> dismiss());
        //点击拒绝
        v.findViewById(R.id.disagree).setOnClickListener(v13 -> {
            // Waits 500 ms, then dismisses, which restores the alpha through the listener, and
            // finishes the activity.
            new WeakHandler().postDelayed(() -> {
                dismiss();
                mContext.finish();
            },500);
        });
        // Without focus, the popup does not take key events, so the back key reaches the activity.
        setFocusable(false);
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }


    /**
     * Replaces the default dismiss listener; a caller's listener must dismiss the popup itself if
     * that is wanted.
     */
    public void setBtnOnClickListener(View.OnClickListener onClickListener){
        button.setOnClickListener(onClickListener);
    }






}
