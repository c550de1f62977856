/*
 * Shows a full-width result popup with an image and a message that slides in with the AnimBottom
 * style, built from R.layout.product_pop_layout with ButterKnife-bound views. The caller supplies
 * the only click listener, which is attached to the popup root, and sets the image and text after
 * construction. On dismissal the host activity window returns to alpha 1 without blur.
 */
package com.brisario.brisario.mvp.ui.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class ProductSavePop extends PopupWindow {
    @BindView(R.id.success_img)
    ImageView successImg;
    @BindView(R.id.success_text)
    TextView successText;
    @BindView(R.id.pop_root)
    RelativeLayout popRoot;
    private View mView;
    /**
     * Holds the Activity cast from the constructor's Context; a context that is not an Activity
     * fails that cast.
     */
    private Activity context;

    public ProductSavePop(Context context, View.OnClickListener onClickListener) {
        super(context);
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.product_pop_layout, null);
        ButterKnife.bind(this, mView);
        // Taps anywhere on the root go to the caller's listener; this class adds no button
        // handling or dismissal of its own.
        popRoot.setOnClickListener(onClickListener);
        this.setContentView(mView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        setAnimationStyle(R.style.AnimBottom);
        // The background is transparent, so the layout alone decides what is visible.
        ColorDrawable dw = new ColorDrawable(0);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            // 在dismiss中恢复透明度
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void setSuccessText(String s) {
        successText.setText(s);
    }

    /**
     * resId is a drawable resource id.
     */
    public void setImageSrc(int resId) {
        successImg.setImageResource(resId);
    }

    /**
     * Only exactly 1 clears FLAG_BLUR_BEHIND; any other alpha adds it along with the dimming.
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
