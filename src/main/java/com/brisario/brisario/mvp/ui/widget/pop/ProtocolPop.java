/*
 * Shows a full-screen, non-focusable popup built from info_protocol. Its only wired action is the
 * btn_know button, whose listener the caller gives in the constructor or later through
 * setBtnOnClickListener. A do-nothing click handler on the root absorbs taps, and dismissing
 * restores the host window through backgroundAlpha.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.brisario.brisario.R;

public class ProtocolPop extends PopupWindow {

     /**
      * Button from the inflated layout; setBtnOnClickListener replaces the listener the
      * constructor set on it.
      */
     private Button button;
     private Activity mContext;

    public ProtocolPop(Activity context, View.OnClickListener onClickListener) {

        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = inflater.inflate(R.layout.info_protocol, null);
        button = view.findViewById(R.id.btn_know);
        // 拦截根布局点击
        view.findViewById(R.id.pop_root).setOnClickListener(v -> {

        });
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setContentView(view);
        //  刷新状态
        this.update();
        ColorDrawable dw = new ColorDrawable(0);

        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.AnimPop);

        // Runs on every dismiss, so the window always returns to alpha 1 with no dim flag.
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        button.setOnClickListener(onClickListener);

        this.setFocusable(false);
    }

    /**
     * Exactly 1 clears FLAG_DIM_BEHIND and any other alpha sets it. The new alpha is applied only
     * by the final setAttributes.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if(bgAlpha==1){
            mContext.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }else{
            mContext.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        mContext.getWindow().setAttributes(lp);
    }

    public void setBtnOnClickListener(View.OnClickListener onClickListener){
        button.setOnClickListener(onClickListener);
    }
}
