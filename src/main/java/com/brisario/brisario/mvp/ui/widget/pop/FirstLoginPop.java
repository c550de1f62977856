package com.brisario.brisario.mvp.ui.widget.pop;

import android.content.Context;

/**
 * Greeting shown once after the first login, telling the user the login points were added.
 */
public class FirstLoginPop extends BasePop {

    public FirstLoginPop(Context context) {
        super(context, false);
        addText(root, "首次登录成功，积分已到账", 0, v -> dismiss());
    }
}
