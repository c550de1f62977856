/*
 * Presents a bottom-sliding menu of four service actions plus a cancel entry, inflated from
 * R.layout.product_pop_service_pop. All four action views report to one listener from the caller,
 * which tells them apart by view id. The constructor itself dims the host activity window to half
 * opacity. Dismissal, from cancel or any other path, restores it.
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

public class ProductServicePop extends PopupWindow {

    private View mMenuView;
    private Activity context;

    public ProductServicePop(Context context, View.OnClickListener onClickListener) {
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.product_pop_service_pop, null);

        //设置弹出窗体的View
        this.setContentView(mMenuView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可获得焦点
        this.setFocusable(true);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.AnimBottom);
        // Cancel needs no caller code: dismissing fires the dismiss listener below, which undoes
        // the dimming.
        TextView cancel = (TextView) mMenuView.findViewById(R.id.cancel);
        cancel.setOnClickListener(v -> {
            dismiss();
        });

        // One listener object serves all four ids, so its handler has to branch on v.getId().
        mMenuView.findViewById(R.id.service).setOnClickListener(onClickListener);
        mMenuView.findViewById(R.id.recycling).setOnClickListener(onClickListener);
        mMenuView.findViewById(R.id.complain).setOnClickListener(onClickListener);
        mMenuView.findViewById(R.id.advisory).setOnClickListener(onClickListener);
        ColorDrawable dw = new ColorDrawable(0);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);

        // The window dims as soon as the popup is constructed, before any show call. Only a
        // dismissal or a direct backgroundAlpha(1f) call brings it back.
        backgroundAlpha(0.5f);
        this.setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    /**
     * With 0.5f this halves the window alpha and adds FLAG_BLUR_BEHIND; with 1f it restores full
     * alpha and removes the flag again.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        if (bgAlpha == 1) {
            context.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        } else {
            context.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        }
        context.getWindow().setAttributes(lp);
    }
}
