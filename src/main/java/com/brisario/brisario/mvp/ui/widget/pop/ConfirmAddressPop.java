/*
 * Popup asking the user to confirm a visit address. It is full width and wraps its content height,
 * and is focusable with the PopShow animation. The three TextViews are filled by ButterKnife
 * binding. Back dismisses the popup; confirm runs the caller's listener. The dismiss listener
 * restores the host window's alpha, which the constructor never lowers.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisario.brisario.R;

public class ConfirmAddressPop extends PopupWindow {
    private Activity activity;
    private View mView;
    @BindView(R.id.tip_tv_2)
    TextView tipTv2;
    @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    public ConfirmAddressPop(Context context,String sign, View.OnClickListener listener) {
        super(context);
        this.activity = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mView = inflater.inflate(R.layout.confirm_address_layout, null);
        // Must run before backTv, tipTv2 and confirmTv are used below, or they would still be
        // null.
        ButterKnife.bind(this, mView);
        // 设置弹出窗体的View
        this.setContentView(mView);
        // 设置弹出窗体的宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(RelativeLayout.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopShow);
        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(() -> backgroundAlpha(1f));

        backTv.setOnClickListener(v -> {
            dismiss();
        });
        // The address is inserted through %s, so a null sign shows as the text "null".
        tipTv2.setText(String.format("上门地址：%s",sign));
        // The confirm click does not dismiss the popup; the listener must do that if needed.
        confirmTv.setOnClickListener(listener);
    }

    /**
     * Exactly 1 restores the window and clears the dim; any other value sets that alpha and dims.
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
