/*
 * Full-screen popup shown after a share completes. The constructor sets the layout and dims the
 * host window to 0.5. The close view dismisses it; the support button calls the caller's listener.
 * Dismissing restores the alpha. No animation or focus is set.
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

import com.brisario.brisario.R;
import com.xiaomi.mipush.sdk.MiPushMessage;

public class CompleteSharePop extends PopupWindow {

    private Activity context;
    private View view;
    private MiPushMessage miPushMessage;
    public CompleteSharePop(Activity context, View.OnClickListener onClickListener) {
        this.context = context;
        this.miPushMessage = miPushMessage;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.complete_pop, null);
        setContentView(view);
        setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 0x000000 has a zero alpha byte, so this drawable is fully transparent, the same as the
        // 0x00000000 used elsewhere.
        ColorDrawable dw = new ColorDrawable(0x000000);
        setBackgroundDrawable(dw);
        // The window is dimmed at construction, before the popup is shown.
        backgroundAlpha(0.5f);
        this.setOnDismissListener(() -> backgroundAlpha(1f));
        view.findViewById(R.id.close).setOnClickListener(view -> dismiss());
        // The popup stays open after a support click unless the caller's listener dismisses it.
        view.findViewById(R.id.support_btn).setOnClickListener(onClickListener);
    }
    /**
     * Exactly 1 clears the dim flag and any other value adds it, alongside setting the window
     * alpha.
     */
    public void backgroundAlpha(float bgAlpha) {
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
