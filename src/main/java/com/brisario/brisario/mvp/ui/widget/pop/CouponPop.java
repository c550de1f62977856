package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;

/**
 * Notice that a coupon was handed out to the user.
 */
public class CouponPop extends BasePop {

    public CouponPop(Context context, String text) {
        super(context, false);
        addText(root, text, 0, v -> dismiss());
    }
}
