/*
 * Full-screen, focusable popup that shows the commission layout over a transparent background with
 * the PopShow animation. Tapping the close_root area dismisses it. On dismiss, the host window's
 * alpha goes back to 1 and its dim flag is cleared. The constructor never dims the window, so a
 * caller that wants dimming must call backgroundAlpha with a value below 1 itself.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class CommissionPop extends PopupWindow {

    private Activity activity;


    private View mView;
    @BindView(R.id.close_root)
    ConstraintLayout closeRoot;

    public CommissionPop(Context context) {
        super(context);
        // The cast throws ClassCastException unless the context is an Activity; backgroundAlpha
        // needs its window.
        this.activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.commission_layout, null);
        // Binding must come before closeRoot is used below, or closeRoot would still be null.
        ButterKnife.bind(this, mView);
        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        // 设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PopShow);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(() -> backgroundAlpha(1.0f));


        closeRoot.setOnClickListener(v -> dismiss());

    }

    /**
     * Values other than exactly 1 also add FLAG_DIM_BEHIND. For example, 0.5f makes the window
     * half transparent and dimmed, while 1.0f restores full opacity and removes the dim.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }


}
