/*
 * Builds a full-width bottom popup with cancel, issue and topic-editing actions. Cancel only
 * dismisses it, while the other two go to the caller's listener. The host window is dimmed to half
 * opacity as soon as the popup is constructed, not when it is shown, and returns to full opacity
 * on dismissal. An instance that is built but never dismissed therefore leaves the window dimmed.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brisario.brisario.R;

public class TopicPop extends PopupWindow{

    private View mMenuView;
    private Activity context;
    private String url;

    public TopicPop(Context context, View.OnClickListener itemsOnClick) {
        super();
        // The context must be an Activity: the cast throws otherwise, and its window is the one
        // that gets dimmed.
        this.context = (Activity) context;
        this.url = url;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.toppic_layou, null);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);//动画效果
        ((TextView) mMenuView.findViewById(R.id.cancel)).setOnClickListener(view -> dismiss());
        ((TextView) mMenuView.findViewById(R.id.issue)).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.topic_editing).setOnClickListener(itemsOnClick);

        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        //背景变暗
        backgroundAlpha(0.5f);
        // 关闭时恢复背景
        setOnDismissListener(() -> backgroundAlpha(1f));
    }
    /*
   *设置添加屏幕的背景透明度
   * */
    public void backgroundAlpha(float bgAlpha) {
        // 0.5f sets the host window's alpha to 0.5 and adds FLAG_DIM_BEHIND; only exactly 1f
        // clears the flag again.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }


}
