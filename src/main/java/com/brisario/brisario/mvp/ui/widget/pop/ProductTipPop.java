/*
 * Displays a full-screen tip popup with a title and a numbered list of rules, inflated from
 * R.layout.product_tip_layout. setViewStatus picks one of two fixed texts. Tapping the root layout
 * closes the popup, after which the dismiss listener puts the activity window back to alpha 1
 * without blur.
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

public class ProductTipPop extends PopupWindow {

    private View view;
    private Activity context;
    /**
     * Both are looked up once in the constructor; setViewStatus writes into them.
     */
    private TextView tipContent,title;

    public ProductTipPop(Context context) {
        this.context = (Activity) context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.product_tip_layout, null);
        setContentView(view);
        title = (TextView) view.findViewById(R.id.tip_title);
        tipContent = (TextView) view.findViewById(R.id.tip_content);
        // The root fills the whole popup, so a tap anywhere that no child consumes dismisses it.
        view.findViewById(R.id.root_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // MATCH_PARENT in both directions makes the popup cover the full area of the window it is
        // shown over.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(() -> {
            backgroundAlpha(1f);
        });
    }

    /**
     * Only an alpha of exactly 1 clears FLAG_BLUR_BEHIND.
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

    /**
     * true selects the first title and the six-item list, and false selects the second title and
     * the four-item list. In each list every line except the last ends with a newline, so the
     * items render one per line.
     */
    public void setViewStatus(boolean isRunTime) {
        title.setText(isRunTime?"等待期":"认定期");
        tipContent.setText(isRunTime?
                "1、认定期结束后，进入15天等待期；\n" +
                        "2、等待期录入的产品，也需要15天的等待期；\n" +
                        "3、等待期15天内产品将不可修改和删除；\n" +
                        "4、等待期结束后，将享受平台提供权益服务；\n" +
                        "5、VIP会员享受一年2次安心保障权益；\n" +
                        "6、等待期找服务需要自费。":
                "1、VIP卡激活的7天内可对其家中的家用电器任选其中6个产品进行录入认定； \n" +
                        "2、认定期内没有录满6款产品，后期可以进行补录；\n" +
                        "3、认定期内录入的产品可以进行修改和删除；\n" +
                        "4、认定期结束后平台会对产品进行锁定，进入权益等待期。");
    }
}
