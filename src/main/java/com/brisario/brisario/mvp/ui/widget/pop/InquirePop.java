package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;

/**
 * Notice about enquiring after a service.
 */
public class InquirePop extends BasePop {

    public InquirePop(Context context) {
        super(context, false);
        addText(root, "如需咨询服务，请联系客服", 0, v -> dismiss());
    }
}
