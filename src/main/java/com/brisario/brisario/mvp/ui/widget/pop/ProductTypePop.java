/*
 * Shows a full-width, content-height popup of six category entries inflated from
 * R.layout.product_type_pop. Every entry reports to the single listener given by the caller, which
 * tells them apart by view id and decides whether to dismiss. Dismissal resets the host activity
 * window to alpha 1 without blur.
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

import com.brisario.brisario.R;

public class ProductTypePop extends PopupWindow {

    private View view;
    private Activity context;
    /**
     * Keeps the caller's listener; the entries themselves are wired directly in the constructor.
     */
    private View.OnClickListener clickListener;

    public ProductTypePop(Context context, View.OnClickListener onClickListener) {
        this.context = (Activity) context;
        this.clickListener = onClickListener;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.product_type_pop, null);
        // Six ids share one listener, so its handler has to branch on v.getId().
        view.findViewById(R.id.product).setOnClickListener(onClickListener);
        view.findViewById(R.id.all).setOnClickListener(onClickListener);
        view.findViewById(R.id.service).setOnClickListener(onClickListener);
        view.findViewById(R.id.invoice).setOnClickListener(onClickListener);
        view.findViewById(R.id.orders).setOnClickListener(onClickListener);
        view.findViewById(R.id.other).setOnClickListener(onClickListener);
        // No focusable flag or animation style is set here, so PopupWindow's defaults apply.
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    /**
     * Any value other than exactly 1 turns blur on as well as changing the alpha.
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
