/*
 * Builds a full-width bottom popup that shows a share image with copy-link and save-image buttons,
 * and their clicks go straight to the listener the caller passes in. The caller fills the image
 * through setImageViewBg and may dim the host window with backgroundAlpha. Dismissing always
 * resets the window to full opacity.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brisario.brisario.R;

public class ShareDrpPop extends PopupWindow {

    private Activity context;
    private String url;
    private View mMenuView;
    private ImageView imageView;

    public ShareDrpPop(Context context, View.OnClickListener itemsOnClick) {
        super();
        // The cast throws ClassCastException for a context that is not an Activity, and
        // backgroundAlpha needs that Activity's window.
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.shared_pop_layout, null);
        imageView = mMenuView.findViewById(R.id.share_img);
        mMenuView.findViewById(R.id.copy_link).setOnClickListener(itemsOnClick);
        mMenuView.findViewById(R.id.save_img).setOnClickListener(itemsOnClick);
        // 设置弹出窗体的View
        this.setContentView(mMenuView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);//动画效果
        // 设置弹出窗体的背景
        ColorDrawable dw = new ColorDrawable(0);
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout is visible.
        this.setBackgroundDrawable(dw);
        // 关闭时恢复背景
        this.setOnDismissListener(new OnDismissListener() {
            public void onDismiss() {
                // The constructor does not dim the window itself, so any dimming comes from a
                // caller's backgroundAlpha call; this resets it.
                backgroundAlpha(1f);
            }
        });
    }


    public void setImageViewBg(Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /*
    *设置添加屏幕的背景透明度
    * */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the whole host window: alpha is the window's own opacity, and the dim flag is
        // added for any value other than exactly 1, so 0.5f dims while 1f clears it.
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
